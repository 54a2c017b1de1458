/*
 * Holds one integer constant, readable from anywhere without an instance.
 */
package app.resources.ids;

public final class ResourceIds {
    public static final int resourceId = 2131364611;
}
