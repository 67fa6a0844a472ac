package com.tortanex.ffftools.Ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tortanex.ffftools.R;

/**
 * Shows the privacy policy.
 */
public class Act_Privacy extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Act_Home.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);
    }
}
