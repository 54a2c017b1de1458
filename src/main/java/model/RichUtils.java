/*
 * Tests whether two axis-aligned rectangles overlap, each given by its lower corner p1 and upper
 * corner p2.
 */
package model;

public class RichUtils {
    public static boolean intersectsRectangle(final double p1x, final double p1y, final double p2x, final double p2y,
                                              final double otherP1x, final double otherP1y, final double otherP2x, final double otherP2y) {
        // Comparisons are strict, so rectangles that only touch, for example when p2x equals
        // otherP1x, do not intersect.
        return otherP2x > p1x && otherP1x < p2x && otherP2y > p1y && otherP1y < p2y;
    }
}
