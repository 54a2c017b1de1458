/*
 * Holds one int constant, resourceId, for code that refers to the value by name.
 */
package resourceids;

public final class DimenIds {
    public static final int resourceId = 2131100362;
}
