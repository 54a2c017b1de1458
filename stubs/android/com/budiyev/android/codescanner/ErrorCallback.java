// Stand-in for code-scanner's ErrorCallback (not served): the scanner could not start.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
  void onError(Throwable error);
}
