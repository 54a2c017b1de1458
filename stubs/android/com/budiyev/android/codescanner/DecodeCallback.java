// Stand-in for code-scanner's DecodeCallback (not served): a decoded code, as a zxing Result.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
  void onDecoded(Result result);
}
