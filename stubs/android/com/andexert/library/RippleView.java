// Stand-in for com.andexert.library.RippleView (the ripple-effect library is not served).
// A RelativeLayout that holds its children and takes clicks; it draws no ripple.
// Only the members the app and its layouts use.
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

    public RippleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
