/* Stand-in for QRGen's QRGenerationException (not served): a failed QR encoding. */
package net.glxn.qrgen.core.exception;

public class QRGenerationException extends RuntimeException {
    public QRGenerationException(String message, Throwable cause) {
        super(message, cause);
    }
}
