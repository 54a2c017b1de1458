// Stand-in for com.andremion.counterfab.CounterFab (the counterfab library is not served).
// A FloatingActionButton that keeps a non-negative badge count; it does not draw the badge.
// Only the members the app calls.
package com.andremion.counterfab;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CounterFab extends FloatingActionButton {

    private int count;

    public CounterFab(Context context) {
        super(context);
    }

    public CounterFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CounterFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
    }
}
