/*
 * Shows the exit choice. Entry_1 calls finishAffinity, which finishes this screen and the ones
 * below it in the task that share its affinity, while entry_2 reuses onBackPressed.
 */
package com.tortanex.ffftools.Ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tortanex.ffftools.R;

/**
 * Asks whether to leave. Yes closes the app, No returns to Act_Home.
 */
public class Act_Exit extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        Back.to(this, Act_Home.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit);
        findViewById(R.id.entry_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        findViewById(R.id.entry_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing onBackPressed keeps No and the system back key on one path, Back.to
                // Act_Home, which also finishes this screen.
                onBackPressed();
            }
        });
    }
}
