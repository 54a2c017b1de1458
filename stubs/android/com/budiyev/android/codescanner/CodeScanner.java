// Stand-in for com.budiyev.android:code-scanner's CodeScanner (not served). It holds the settings
// the app makes; this build has no camera, so a started preview never decodes anything and the
// decode callback is not called.
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.List;

public class CodeScanner {
  public static final int CAMERA_BACK = -1;
  public static final List<BarcodeFormat> ALL_FORMATS = Arrays.asList(BarcodeFormat.values());

  private final CodeScannerView view;
  private int cameraId = CAMERA_BACK;
  private List<BarcodeFormat> formats = ALL_FORMATS;
  private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
  private ScanMode scanMode = ScanMode.SINGLE;
  private boolean autoFocusEnabled = true;
  private boolean flashEnabled;
  private DecodeCallback decodeCallback;
  private ErrorCallback errorCallback;
  private boolean previewActive;

  public CodeScanner(Context context, CodeScannerView view) {
    this.view = view;
  }

  public void setCamera(int cameraId) {
    this.cameraId = cameraId;
  }

  public void setFormats(List<BarcodeFormat> formats) {
    this.formats = formats;
  }

  public void setAutoFocusMode(AutoFocusMode mode) {
    this.autoFocusMode = mode;
  }

  public void setScanMode(ScanMode mode) {
    this.scanMode = mode;
  }

  public void setAutoFocusEnabled(boolean enabled) {
    this.autoFocusEnabled = enabled;
  }

  public void setFlashEnabled(boolean enabled) {
    this.flashEnabled = enabled;
  }

  public void setDecodeCallback(DecodeCallback callback) {
    this.decodeCallback = callback;
  }

  public void setErrorCallback(ErrorCallback callback) {
    this.errorCallback = callback;
  }

  public void startPreview() {
    previewActive = true;
  }

  public void releaseResources() {
    previewActive = false;
  }
}
