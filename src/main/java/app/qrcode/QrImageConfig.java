package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Colours and bitmap format of a rendered QR code: black modules on white. */
public class QrImageConfig {
  public int getOnColor() {
    return Color.BLACK;
  }

  public int getOffColor() {
    return Color.WHITE;
  }

  public Bitmap.Config getBitmapConfig() {
    return Bitmap.Config.ARGB_8888;
  }
}
