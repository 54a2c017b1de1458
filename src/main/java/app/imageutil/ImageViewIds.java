/*
 * Holds three consecutive public static final integer constants as identifiers.
 */
package app.imageutil;

public final class ImageViewIds {
    public static final int idPrimary = 2131363189;
    public static final int idSecondary = 2131363190;
    public static final int idTertiary = 2131363191;
}
