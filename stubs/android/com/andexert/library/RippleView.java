// Stand-in for the ripple container of com.andexert.library (RippleEffect, not served): a plain
// RelativeLayout that takes clicks; the ripple animation is left out.
package com.andexert.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RippleView extends RelativeLayout {
  public RippleView(Context context) {
    super(context);
  }

  public RippleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
