/*
 * Turns a ZXing BitMatrix into an Android Bitmap with one pixel per matrix cell, painting set
 * cells in the config's on color and unset cells in its off color.
 */
package app.qrcode;

import android.graphics.Bitmap;

public class QrBitmapRenderer {

  private static final QrImageConfig defaultConfig = new QrImageConfig();

  public static Bitmap toBitmap(com.google.zxing.common.BitMatrix matrix, QrImageConfig config) {
    final int onColor = config.getOnColor();
    final int offColor = config.getOffColor();
    final int matrixWidth = matrix.getWidth();
    final int matrixHeight = matrix.getHeight();
    final int[] rgb = new int[matrixWidth * matrixHeight];
    for (int j = 0; j < matrixHeight; j++) {
      final int offset = j * matrixWidth;
      for (int i = 0; i < matrixWidth; i++) {
        // Pixels are packed row by row, so in a 21-wide matrix cell (i=3, j=2) lands at index
        // 2*21+3 = 45, which matches the stride passed to setPixels.
        rgb[offset + i] = matrix.get(i, j) ? onColor : offColor;
      }
    }

    final Bitmap bitmap = Bitmap.createBitmap(matrixWidth,
        matrixHeight, config.getBitmapConfig()
    );

    bitmap.setPixels(rgb, 0, matrixWidth, 0, 0, matrixWidth,
        matrixHeight
    );
    return bitmap;
  }

}
