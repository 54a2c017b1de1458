/*
 * Stand-in for QRGen's AbstractQRCode (net.glxn.qrgen core; its Android artifact is not served).
 * Holds the QR settings a builder sets and encodes text into a BitMatrix with zxing, which does
 * the work.
 */
package net.glxn.qrgen.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractQRCode {
    protected Writer writer;
    protected int imageWidth = 125;
    protected int imageHeight = 125;
    protected ErrorCorrectionLevel errorCorrection;

    protected BitMatrix createMatrix(String text) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (errorCorrection != null) hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        return writer.encode(text, BarcodeFormat.QR_CODE, imageWidth, imageHeight, hints);
    }
}
