// Stand-in for com.melnykov:floatingactionbutton: the served 1.3.0 needs the old support
// RecyclerView and fails to load without it. A round image button; the app calls View's own members
// on it and setColorNormal.
package com.melnykov.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
  public FloatingActionButton(Context context) {
    super(context);
  }

  public FloatingActionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The button's colour in its normal state. */
  public void setColorNormal(int color) {
    setBackgroundTintList(android.content.res.ColorStateList.valueOf(color));
  }
}
