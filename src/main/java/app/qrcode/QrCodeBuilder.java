package app.qrcode;

import android.graphics.Bitmap;

import u9.s_2;
import xc.ErrorCorrection;

public class QrCodeBuilder extends vc.AbstractQrCode {

  protected final String text;
  private QrImageConfig config = new QrImageConfig();

  /**
   * Protected so subclasses can extend the builder; other callers go through create().
   */
  protected QrCodeBuilder(String text) {
    this.text = text;
    // default settings
    writer = new qa.b_2();
  }

  /**
   * fluent factory method to create a new builder.
   *
   * @param text text to encode in qr code
   * @return new builder
   */
  public static QrCodeBuilder create(String text) {
    return new QrCodeBuilder(text);
  }

  /**
   * create bitmap with all the settings provided to this builder.
   *
   * @return image to be used with image view.
   */
  public Bitmap build() {
    try {
      // An s_2 from createMatrix is rethrown as wc.QrCreationException, keeping the original as
      // its cause.
      final z9.b_2 matrix = createMatrix(text);
      final Bitmap bitmap = QrBitmapRenderer.toBitmap(matrix, config);
      return bitmap;
    } catch (s_2 exception) {
      throw new wc.QrCreationException("Failed to create QR image from text due to underlying exception", exception);
    }
  }

  /**
   * override default qr correction level in builder.
   *
   * @param errorCorrectionLevel error correction level to use for qr code
   * @return the builder
   */
  public QrCodeBuilder setErrorCorrectionLevel(ErrorCorrection errorCorrectionLevel) {
    // Setters only store values; nothing is checked or applied until build() runs.
    errorCorrection = errorCorrectionLevel;
    return this;
  }

  /**
   * override default qr image size in builder.
   *
   * @param width  width in pixel of rendered image
   * @param height height in pixel of rendered image
   * @return the builder
   */
  public QrCodeBuilder setSize(int width, int height) {
    // Stored as given, with no check for zero or negative sizes.
    imageWidth = width;
    imageHeight = height;
    return this;
  }
}
