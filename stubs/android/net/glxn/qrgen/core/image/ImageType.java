/* Stand-in for QRGen's ImageType (not served): the image format a QR code is rendered to. */
package net.glxn.qrgen.core.image;

public enum ImageType {
    JPG, GIF, PNG, BMP
}
