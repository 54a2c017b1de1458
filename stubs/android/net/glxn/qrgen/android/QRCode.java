/*
 * Stand-in for QRGen's Android QRCode builder (net.glxn.qrgen:android is not served): encodes the
 * text with zxing (AbstractQRCode) and renders black modules on white into a Bitmap.
 */
package net.glxn.qrgen.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.glxn.qrgen.core.AbstractQRCode;
import net.glxn.qrgen.core.exception.QRGenerationException;
import net.glxn.qrgen.core.image.ImageType;

public class QRCode extends AbstractQRCode {
    private final String text;
    private ImageType imageType = ImageType.PNG;

    protected QRCode(String text) {
        this.text = text;
        writer = new QRCodeWriter();
    }

    public static QRCode from(String text) {
        return new QRCode(text);
    }

    public QRCode withSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        return this;
    }

    /** The format of a file rendering; bitmap() gives pixels whatever the type. */
    public QRCode to(ImageType imageType) {
        this.imageType = imageType;
        return this;
    }

    public Bitmap bitmap() {
        try {
            BitMatrix matrix = createMatrix(text);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }
}
