// Stand-in for code-scanner's AutoFocusMode (not served).
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
  SAFE, CONTINUOUS
}
