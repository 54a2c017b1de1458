// Stand-in for the camera preview view of com.budiyev.android:code-scanner (not served): a plain
// container the scanner is attached to.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
  public CodeScannerView(Context context) {
    super(context);
  }

  public CodeScannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
