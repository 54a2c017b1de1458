/*
 * Holds an int array of 23 entries and six index constants that point into it, so callers can read
 * entries by named position.
 */
package resourceids;

public final class StyleableIds {
    public static final int[] attributeIds = {16842766, 2130968752, 2130968753, 2130968795, 2130969161, 2130969177, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969314, 2130969326, 2130969592, 2130969730, 2130969758, 2130969818, 2130969826, 2130969858, 2130970149};
    /**
     * The six indexes cover positions 8 through 13 of attributeIds, but their names do not follow
     * value order: indexFirst is 8 and indexFifth is 12.
     */
    public static final int indexFifth = 12;
    public static final int indexFirst = 8;
    public static final int indexFourth = 11;
    public static final int indexSecond = 9;
    public static final int indexSixth = 13;
    public static final int indexThird = 10;
}
