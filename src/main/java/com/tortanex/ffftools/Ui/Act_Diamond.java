package com.tortanex.ffftools.Ui;

import android.os.Bundle;

import com.tortanex.ffftools.R;

/**
 * The diamond tips: each entry opens Act_DiamondDetail with its "data" number, 1 to 3.
 */
public class Act_Diamond extends Act_GuideList {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showEntries(R.layout.diamond, Act_DiamondDetail.class, "data", 3);
    }
}
