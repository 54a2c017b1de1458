// Stand-in for com.innovattic.rangeseekbar.RangeSeekBar (the range-seek-bar library is not served).
// Keeps a min and a max thumb value inside [minRange, max] and tells the listener when they change.
// Only the members the app calls; it draws nothing.
package com.innovattic.rangeseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RangeSeekBar extends View {

    public interface SeekBarChangeListener {
        void onStartedSeeking();

        void onStoppedSeeking();

        void onValueChanged(int minThumbValue, int maxThumbValue);
    }

    private SeekBarChangeListener listener;
    private int max = 100;
    private int minThumbValue = 0;
    private int maxThumbValue = 100;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        this.max = max;
        setMaxThumbValue(Math.min(maxThumbValue, max));
    }

    public int getMax() {
        return max;
    }

    public void setMinThumbValue(int value) {
        int clamped = Math.max(0, Math.min(value, maxThumbValue));
        if (clamped != minThumbValue) {
            minThumbValue = clamped;
            notifyChanged();
        }
    }

    public void setMaxThumbValue(int value) {
        int clamped = Math.min(max, Math.max(value, minThumbValue));
        if (clamped != maxThumbValue) {
            maxThumbValue = clamped;
            notifyChanged();
        }
    }

    public int getMinThumbValue() {
        return minThumbValue;
    }

    public int getMaxThumbValue() {
        return maxThumbValue;
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onValueChanged(minThumbValue, maxThumbValue);
        }
    }
}
