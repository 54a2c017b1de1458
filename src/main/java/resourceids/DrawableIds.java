/*
 * Holds two int constants, one apart in value, for code that refers to them by name.
 */
package resourceids;

public final class DrawableIds {
    public static final int firstResourceId = 2131231389;
    public static final int secondResourceId = 2131231390;
}
