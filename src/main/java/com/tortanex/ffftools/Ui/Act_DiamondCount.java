package com.tortanex.ffftools.Ui;

import android.os.Bundle;

import com.tortanex.ffftools.R;

/**
 * The diamond calculators: Basic, Normal and Advanced open Act_DiamondCountDetail with "Number" 1, 2 and 3.
 */
public class Act_DiamondCount extends Act_GuideList {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showEntries(R.layout.diamond_count, Act_DiamondCountDetail.class, "Number", 3);
    }
}
