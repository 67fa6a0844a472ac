/*
 * Shows the start layout, whose entry_1 opens the guide hub, and back goes to Act_Home through
 * Back.to.
 */
package com.tortanex.ffftools.Ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tortanex.ffftools.R;

/**
 * The guide's start screen. Start opens the hub of the guides.
 */
public class Act_Start extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        Back.to(this, Act_Home.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        findViewById(R.id.entry_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This plain start keeps Act_Start open beneath the hub instead of finishing it,
                // unlike the back path.
                startActivity(new Intent(Act_Start.this, Act_GuideHome.class));
            }
        });
    }
}
