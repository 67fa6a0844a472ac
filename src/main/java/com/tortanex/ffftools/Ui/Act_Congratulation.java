/*
 * Shows the congratulation layout, and back goes through Back.to to Act_GuideHome, which closes
 * whatever sits above an instance of it in the task.
 */
package com.tortanex.ffftools.Ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tortanex.ffftools.R;

/**
 * Shown when the spin wheel passes 30000 diamonds.
 */
public class Act_Congratulation extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        Back.to(this, Act_GuideHome.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.congratulation);
    }
}
