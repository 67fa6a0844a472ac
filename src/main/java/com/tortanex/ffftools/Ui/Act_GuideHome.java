/*
 * Shows the guide hub and wires entry_1 to entry_5 by array position to one guide screen each,
 * with back going to Act_Start through Back.to.
 */
package com.tortanex.ffftools.Ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tortanex.ffftools.R;

/**
 * The hub of the five guides: diamond tips, diamond calculators, the spin wheel, guns and vehicles.
 */
public class Act_GuideHome extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        Back.to(this, Act_Start.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_home);
        // The two arrays pair by index and must keep the same order and length; the loop runs over
        // entries, so a shorter guides array would throw.
        int[] entries = {R.id.entry_1, R.id.entry_2, R.id.entry_3, R.id.entry_4, R.id.entry_5};
        final Class<?>[] guides = {Act_Diamond.class, Act_DiamondCount.class, Act_DiamondSpinner.class,
                Act_Guns.class, Act_Vehicle.class};
        for (int i = 0; i < entries.length; i++) {
            // The anonymous listener can't read the loop counter, so each pass copies its guide
            // into a final local.
            final Class<?> guide = guides[i];
            findViewById(entries[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Act_GuideHome.this, guide));
                }
            });
        }
    }
}
