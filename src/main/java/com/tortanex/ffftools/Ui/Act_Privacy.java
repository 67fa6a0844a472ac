/*
 * Shows the privacy layout; back returns to Act_Home through Back.to, which starts it with
 * CLEAR_TOP and finishes this screen.
 */
package com.tortanex.ffftools.Ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tortanex.ffftools.R;

/**
 * Shows the privacy policy.
 */
public class Act_Privacy extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        Back.to(this, Act_Home.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);
    }
}
