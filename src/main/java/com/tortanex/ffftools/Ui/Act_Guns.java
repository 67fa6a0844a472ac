package com.tortanex.ffftools.Ui;

import android.os.Bundle;

import com.tortanex.ffftools.R;

/**
 * The guns: each entry opens Act_GunsDetail with its "data" number, 1 to 7.
 */
public class Act_Guns extends Act_GuideList {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showEntries(R.layout.guns, Act_GunsDetail.class, "data", 7);
    }
}
