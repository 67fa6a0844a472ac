package com.tortanex.ffftools.Ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tortanex.ffftools.R;

/**
 * A guide's list screen: its entries entry_1, entry_2, … open the detail screen with their number
 * as an int extra, and back opens Act_GuideHome.
 */
public abstract class Act_GuideList extends AppCompatActivity {

    private static final int[] entries = {R.id.entry_1, R.id.entry_2, R.id.entry_3, R.id.entry_4,
            R.id.entry_5, R.id.entry_6, R.id.entry_7};

    protected void showEntries(int layout, final Class<?> detail, final String extra, int count) {
        setContentView(layout);
        for (int i = 0; i < count; i++) {
            final int number = i + 1;
            findViewById(entries[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Act_GuideList.this, detail);
                    intent.putExtra(extra, number);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        Back.to(this, Act_GuideHome.class);
    }
}
