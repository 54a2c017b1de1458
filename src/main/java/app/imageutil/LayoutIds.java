/*
 * Holds one public static final integer constant used as a layout identifier.
 */
package app.imageutil;

public final class LayoutIds {
    public static final int layoutMain = 2131558888;
}
