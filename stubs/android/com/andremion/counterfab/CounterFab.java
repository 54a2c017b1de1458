// Stand-in for com.andremion:counterfab (not served): a floating action button that keeps a
// count and shows it as a badge. Only the members the app calls.
package com.andremion.counterfab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CounterFab extends FloatingActionButton {
  private final Paint badge = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int count;

  public CounterFab(Context context) {
    this(context, null);
  }

  public CounterFab(Context context, AttributeSet attrs) {
    super(context, attrs);
    badge.setTextAlign(Paint.Align.CENTER);
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = Math.max(0, count);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (count == 0) {
      return;
    }
    float r = getWidth() / 5f;
    badge.setColor(0xFFE53935);
    canvas.drawCircle(getWidth() - r, r, r, badge);
    badge.setColor(0xFFFFFFFF);
    badge.setTextSize(r * 1.4f);
    canvas.drawText(count > 99 ? "99+" : String.valueOf(count), getWidth() - r, r * 1.5f, badge);
  }
}
