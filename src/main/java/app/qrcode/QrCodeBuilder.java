package app.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public class QrCodeBuilder extends net.glxn.qrgen.core.AbstractQRCode {

  protected final String text;
  private QrImageConfig config = new QrImageConfig();

  /**
   * Protected so subclasses can extend the builder; other callers go through create().
   */
  protected QrCodeBuilder(String text) {
    this.text = text;
    // default settings
    writer = new com.google.zxing.qrcode.QRCodeWriter();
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
      // A WriterException from createMatrix is rethrown as QRGenerationException, keeping the original as
      // its cause.
      final com.google.zxing.common.BitMatrix matrix = createMatrix(text);
      final Bitmap bitmap = QrBitmapRenderer.toBitmap(matrix, config);
      return bitmap;
    } catch (WriterException exception) {
      throw new net.glxn.qrgen.core.exception.QRGenerationException("Failed to create QR image from text due to underlying exception", exception);
    }
  }

  /**
   * override default qr correction level in builder.
   *
   * @param errorCorrectionLevel error correction level to use for qr code
   * @return the builder
   */
  public QrCodeBuilder setErrorCorrectionLevel(ErrorCorrectionLevel errorCorrectionLevel) {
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
