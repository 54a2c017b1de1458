// Stand-in for the range seek bar of com.innovattic:range-seek-bar (not served): a bar with a
// lower and an upper thumb value between 0 and max, drawn as a track with the chosen range on it.
// Only the members the app calls.
package com.innovattic.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RangeSeekBar extends View {
  public interface SeekBarChangeListener {
    void onStartedSeeking();

    void onStoppedSeeking();

    void onValueChanged(int minThumbValue, int maxThumbValue);
  }

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int max = 48;
  private int minThumbValue = 0;
  private int maxThumbValue = 48;
  private SeekBarChangeListener listener;

  public RangeSeekBar(Context context) {
    this(context, null);
  }

  public RangeSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setMinimumHeight((int) (24 * getResources().getDisplayMetrics().density));
  }

  public void setSeekBarChangeListener(SeekBarChangeListener listener) {
    this.listener = listener;
  }

  public int getMinThumbValue() {
    return minThumbValue;
  }

  public int getMaxThumbValue() {
    return maxThumbValue;
  }

  public void setMinThumbValue(int value) {
    minThumbValue = Math.max(0, Math.min(value, maxThumbValue));
    changed();
  }

  public void setMaxThumbValue(int value) {
    maxThumbValue = Math.min(max, Math.max(value, minThumbValue));
    changed();
  }

  private void changed() {
    invalidate();
    if (listener != null) {
      listener.onValueChanged(minThumbValue, maxThumbValue);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float w = getWidth(), y = getHeight() / 2f;
    paint.setStrokeWidth(getHeight() / 4f);
    paint.setColor(0xFFBDBDBD);
    canvas.drawLine(0, y, w, y, paint);
    paint.setColor(0xFF1E88E5);
    canvas.drawLine(w * minThumbValue / max, y, w * maxThumbValue / max, y, paint);
  }
}
