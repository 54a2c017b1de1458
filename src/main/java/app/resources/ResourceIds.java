/*
 * Lets code pick one element of a fixed int array by name, so that ARR_24[ARR_24_INDEX_21] reads
 * element 21 of ARR_24, the value 2130969818. The class has no methods and no instance state, and
 * all of its int constants and array fields are static. An index constant and its array are linked
 * only by the naming rule, so a constant stays correct only while its array keeps the same element
 * at that position. Each array field refers to one object, created during class initialization and
 * seen by every reader, while the index constants are compile-time constants copied into the code
 * that uses them.
 */
package app.resources;

/**
 * Styleable attribute arrays and the positions of single attributes within them:
 * ARR_n_INDEX_k holds position k of ARR_n.
 */
public final class ResourceIds {

    /**
     * Each index constant holds exactly the number written after INDEX_ in its name, and each
     * falls inside the bounds of its array; for example, ARR_24 has 24 elements and its highest
     * named position is 23. The declarations are interleaved rather than grouped by array, so
     * their order here says nothing about array order, and lookup is purely by name. As static
     * final ints with constant initializers, these values are inlined by javac into every class
     * that reads them. Reading one does not start initialization of this class.
     */
    public static final int ARR_24_INDEX_7 = 7;
    /**
     * ARR_30 has 42 elements, at positions 0 to 41, and this constant selects ARR_30[30], the
     * value 2130968923. The seven smallest values fill positions 0 to 6, so adding or removing any
     * element below position 30 would shift this constant and every higher ARR_30 constant.
     */
    public static final int ARR_30_INDEX_30 = 30;
    /**
     * Selects ARR_50[17], which is 2130969730, in the last run of ARR_50 that starts at position
     * 15 with 2130969326.
     */
    public static final int ARR_50_INDEX_17 = 17;
    public static final int ARR_75_INDEX_12 = 12;
    /**
     * ARR_84 holds two values, so position 0 yields 2130969818 and position 1 yields 2130969826.
     * The same pair sits at positions 21 and 22 of ARR_24, 8 and 9 of ARR_121, and 37 and 38 of
     * ARR_30. The index must therefore come from the constant of the array being read, not from
     * where the value lies in another array.
     */
    public static final int ARR_84_INDEX_0 = 0;
    /**
     * ARR_102[22] is 2130969377, one of a run of closely spaced values that fills positions 15 to
     * 23 of that array.
     */
    public static final int ARR_102_INDEX_22 = 22;
    public static final int ARR_121_INDEX_2 = 2;
    /**
     * Holds the same int as ARR_24_INDEX_7, so the compiler accepts either constant inside the
     * brackets of either array. Only the name ties this one to ARR_131, where position 7 yields
     * 16843106, while ARR_24[7] is 2130968785.
     */
    public static final int ARR_131_INDEX_7 = 7;
    /**
     * ARR_133[43] is 2130969309, the first element after positions 0 to 42. Inserting or removing
     * an element below it would move this value and would require shifting this constant, and
     * every higher ARR_133 constant, by the same amount.
     */
    public static final int ARR_133_INDEX_43 = 43;
    public static final int ARR_24_INDEX_8 = 8;
    public static final int ARR_30_INDEX_31 = 31;
    public static final int ARR_50_INDEX_18 = 18;
    public static final int ARR_75_INDEX_13 = 13;
    public static final int ARR_84_INDEX_1 = 1;
    public static final int ARR_102_INDEX_23 = 23;
    public static final int ARR_121_INDEX_3 = 3;
    public static final int ARR_131_INDEX_8 = 8;
    public static final int ARR_133_INDEX_44 = 44;
    public static final int ARR_24_INDEX_9 = 9;
    public static final int ARR_30_INDEX_32 = 32;
    public static final int ARR_50_INDEX_21 = 21;
    public static final int ARR_75_INDEX_14 = 14;
    public static final int ARR_102_INDEX_24 = 24;
    public static final int ARR_121_INDEX_4 = 4;
    public static final int ARR_131_INDEX_9 = 9;
    public static final int ARR_133_INDEX_45 = 45;
    public static final int ARR_24_INDEX_10 = 10;
    public static final int ARR_30_INDEX_33 = 33;
    public static final int ARR_50_INDEX_22 = 22;
    public static final int ARR_75_INDEX_15 = 15;
    public static final int ARR_102_INDEX_25 = 25;
    public static final int ARR_121_INDEX_5 = 5;
    public static final int ARR_131_INDEX_10 = 10;
    public static final int ARR_133_INDEX_46 = 46;
    public static final int ARR_24_INDEX_11 = 11;
    public static final int ARR_30_INDEX_34 = 34;
    public static final int ARR_75_INDEX_16 = 16;
    public static final int ARR_86_INDEX_0 = 0;
    public static final int ARR_102_INDEX_26 = 26;
    public static final int ARR_121_INDEX_6 = 6;
    /**
     * ARR_131[12] is 2130969275. Positions 0 to 11 hold the twelve values below 17000000, so this
     * is the position where the larger values begin.
     */
    public static final int ARR_131_INDEX_12 = 12;
    public static final int ARR_133_INDEX_47 = 47;
    public static final int ARR_24_INDEX_12 = 12;
    public static final int ARR_30_INDEX_35 = 35;
    /**
     * ARR_51 has one element, 2130968780, so 0 is its only valid position. ARR_49[0] holds the
     * same value, but the two arrays are separate objects.
     */
    public static final int ARR_51_INDEX_0 = 0;
    public static final int ARR_75_INDEX_19 = 19;
    public static final int ARR_86_INDEX_1 = 1;
    public static final int ARR_102_INDEX_27 = 27;
    public static final int ARR_121_INDEX_7 = 7;
    public static final int ARR_131_INDEX_14 = 14;
    public static final int ARR_133_INDEX_48 = 48;
    /**
     * Every position of ARR_20, from 0 through 26, has its own constant, so code can reach any of
     * its 27 elements by name. ARR_20_INDEX_26 reads the last one, 2130970155.
     */
    public static final int ARR_20_INDEX_0 = 0;
    public static final int ARR_24_INDEX_13 = 13;
    public static final int ARR_30_INDEX_36 = 36;
    public static final int ARR_75_INDEX_20 = 20;
    public static final int ARR_86_INDEX_2 = 2;
    public static final int ARR_102_INDEX_28 = 28;
    public static final int ARR_121_INDEX_8 = 8;
    public static final int ARR_133_INDEX_49 = 49;
    public static final int ARR_20_INDEX_1 = 1;
    public static final int ARR_24_INDEX_14 = 14;
    public static final int ARR_30_INDEX_37 = 37;
    public static final int ARR_75_INDEX_21 = 21;
    public static final int ARR_102_INDEX_31 = 31;
    public static final int ARR_121_INDEX_9 = 9;
    /**
     * ARR_132 holds only 2130970018, and any index other than 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ARR_132_INDEX_0 = 0;
    public static final int ARR_133_INDEX_50 = 50;
    public static final int ARR_20_INDEX_2 = 2;
    public static final int ARR_24_INDEX_15 = 15;
    public static final int ARR_30_INDEX_39 = 39;
    public static final int ARR_87_INDEX_0 = 0;
    public static final int ARR_102_INDEX_32 = 32;
    public static final int ARR_133_INDEX_51 = 51;
    public static final int ARR_20_INDEX_3 = 3;
    public static final int ARR_24_INDEX_16 = 16;
    public static final int ARR_30_INDEX_40 = 40;
    public static final int ARR_76_INDEX_0 = 0;
    public static final int ARR_87_INDEX_1 = 1;
    public static final int ARR_102_INDEX_33 = 33;
    /**
     * ARR_133[0] is 16842766. The same value is element 0 of ARR_50, ARR_76, ARR_90 and ARR_119,
     * and element 1 of ARR_91.
     */
    public static final int ARR_133_INDEX_0 = 0;
    public static final int ARR_133_INDEX_52 = 52;
    public static final int ARR_20_INDEX_4 = 4;
    public static final int ARR_24_INDEX_17 = 17;
    public static final int ARR_30_INDEX_41 = 41;
    public static final int ARR_55_INDEX_0 = 0;
    public static final int ARR_76_INDEX_1 = 1;
    public static final int ARR_87_INDEX_2 = 2;
    public static final int ARR_102_INDEX_34 = 34;
    public static final int ARR_133_INDEX_1 = 1;
    public static final int ARR_133_INDEX_53 = 53;
    public static final int ARR_20_INDEX_5 = 5;
    public static final int ARR_24_INDEX_18 = 18;
    public static final int ARR_55_INDEX_1 = 1;
    public static final int ARR_76_INDEX_2 = 2;
    public static final int ARR_102_INDEX_35 = 35;
    public static final int ARR_133_INDEX_2 = 2;
    public static final int ARR_133_INDEX_54 = 54;
    public static final int ARR_20_INDEX_6 = 6;
    public static final int ARR_24_INDEX_19 = 19;
    public static final int ARR_55_INDEX_2 = 2;
    public static final int ARR_76_INDEX_3 = 3;
    public static final int ARR_133_INDEX_3 = 3;
    public static final int ARR_133_INDEX_55 = 55;
    public static final int ARR_20_INDEX_7 = 7;
    public static final int ARR_24_INDEX_20 = 20;
    /**
     * ARR_32 holds three values, 2130969348, 2130969350 and 2130969351, and positions 0 to 2 each
     * have a constant.
     */
    public static final int ARR_32_INDEX_0 = 0;
    public static final int ARR_89_INDEX_0 = 0;
    public static final int ARR_133_INDEX_4 = 4;
    public static final int ARR_133_INDEX_56 = 56;
    public static final int ARR_20_INDEX_8 = 8;
    public static final int ARR_24_INDEX_21 = 21;
    public static final int ARR_32_INDEX_1 = 1;
    /**
     * ARR_77[1] is 2130968752. Position 0 holds the array's single value below 17000000, which is
     * 16843277.
     */
    public static final int ARR_77_INDEX_1 = 1;
    public static final int ARR_89_INDEX_1 = 1;
    public static final int ARR_133_INDEX_5 = 5;
    public static final int ARR_133_INDEX_57 = 57;
    public static final int ARR_20_INDEX_9 = 9;
    public static final int ARR_24_INDEX_23 = 23;
    public static final int ARR_32_INDEX_2 = 2;
    public static final int ARR_77_INDEX_2 = 2;
    public static final int ARR_89_INDEX_2 = 2;
    public static final int ARR_133_INDEX_6 = 6;
    public static final int ARR_133_INDEX_58 = 58;
    public static final int ARR_20_INDEX_10 = 10;
    public static final int ARR_77_INDEX_3 = 3;
    public static final int ARR_89_INDEX_3 = 3;
    public static final int ARR_133_INDEX_7 = 7;
    public static final int ARR_133_INDEX_59 = 59;
    public static final int ARR_20_INDEX_11 = 11;
    public static final int ARR_33_INDEX_0 = 0;
    public static final int ARR_77_INDEX_4 = 4;
    public static final int ARR_89_INDEX_4 = 4;
    /**
     * ARR_130 has 27 elements, all greater than 2130969900, and positions 0 to 26 are all named.
     * ARR_130_INDEX_26 gives the last element, 2130969961.
     */
    public static final int ARR_130_INDEX_0 = 0;
    public static final int ARR_133_INDEX_8 = 8;
    public static final int ARR_133_INDEX_60 = 60;
    public static final int ARR_20_INDEX_12 = 12;
    public static final int ARR_33_INDEX_1 = 1;
    public static final int ARR_77_INDEX_5 = 5;
    /**
     * ARR_108's only element, 2130969568, is also ARR_34[1]. Reading it through ARR_34 needs
     * ARR_34_INDEX_1, whose value is 1 rather than this 0.
     */
    public static final int ARR_108_INDEX_0 = 0;
    public static final int ARR_130_INDEX_1 = 1;
    public static final int ARR_133_INDEX_9 = 9;
    public static final int ARR_133_INDEX_61 = 61;
    public static final int ARR_20_INDEX_13 = 13;
    public static final int ARR_77_INDEX_7 = 7;
    public static final int ARR_130_INDEX_2 = 2;
    public static final int ARR_133_INDEX_10 = 10;
    public static final int ARR_133_INDEX_64 = 64;
    public static final int ARR_20_INDEX_14 = 14;
    /**
     * The only ARR_28 constant; it reads 2130968847, the first of the eleven consecutive values
     * 2130968847 to 2130968857 held in that array.
     */
    public static final int ARR_28_INDEX_0 = 0;
    public static final int ARR_34_INDEX_0 = 0;
    public static final int ARR_77_INDEX_8 = 8;
    public static final int ARR_130_INDEX_3 = 3;
    public static final int ARR_133_INDEX_11 = 11;
    public static final int ARR_133_INDEX_65 = 65;
    public static final int ARR_20_INDEX_15 = 15;
    public static final int ARR_34_INDEX_1 = 1;
    public static final int ARR_77_INDEX_9 = 9;
    public static final int ARR_130_INDEX_4 = 4;
    public static final int ARR_133_INDEX_12 = 12;
    public static final int ARR_133_INDEX_66 = 66;
    public static final int ARR_20_INDEX_16 = 16;
    public static final int ARR_34_INDEX_2 = 2;
    public static final int ARR_77_INDEX_10 = 10;
    /**
     * ARR_111[0] is 16842948, which also opens ARR_39, ARR_40, ARR_42 and ARR_67 and is the single
     * element of ARR_142. ARR_111 itself holds 12 values.
     */
    public static final int ARR_111_INDEX_0 = 0;
    public static final int ARR_130_INDEX_5 = 5;
    public static final int ARR_133_INDEX_13 = 13;
    public static final int ARR_133_INDEX_67 = 67;
    public static final int ARR_20_INDEX_17 = 17;
    public static final int ARR_30_INDEX_0 = 0;
    public static final int ARR_130_INDEX_6 = 6;
    public static final int ARR_133_INDEX_14 = 14;
    public static final int ARR_133_INDEX_68 = 68;
    public static final int ARR_20_INDEX_18 = 18;
    public static final int ARR_30_INDEX_1 = 1;
    /**
     * ARR_78 begins with 16843191 to 16843194, the same four values that fill positions 1 to 4 of
     * ARR_75. This constant therefore reaches 16843191 at position 0, while ARR_75_INDEX_1 reaches
     * it at position 1.
     */
    public static final int ARR_78_INDEX_0 = 0;
    public static final int ARR_112_INDEX_0 = 0;
    public static final int ARR_130_INDEX_7 = 7;
    public static final int ARR_133_INDEX_15 = 15;
    public static final int ARR_133_INDEX_69 = 69;
    public static final int ARR_20_INDEX_19 = 19;
    public static final int ARR_30_INDEX_3 = 3;
    public static final int ARR_78_INDEX_1 = 1;
    public static final int ARR_130_INDEX_8 = 8;
    public static final int ARR_133_INDEX_16 = 16;
    public static final int ARR_133_INDEX_70 = 70;
    public static final int ARR_20_INDEX_20 = 20;
    public static final int ARR_30_INDEX_4 = 4;
    public static final int ARR_78_INDEX_2 = 2;
    public static final int ARR_113_INDEX_0 = 0;
    public static final int ARR_130_INDEX_9 = 9;
    public static final int ARR_133_INDEX_17 = 17;
    public static final int ARR_133_INDEX_71 = 71;
    public static final int ARR_20_INDEX_21 = 21;
    public static final int ARR_30_INDEX_5 = 5;
    public static final int ARR_78_INDEX_3 = 3;
    public static final int ARR_130_INDEX_10 = 10;
    public static final int ARR_133_INDEX_18 = 18;
    public static final int ARR_133_INDEX_72 = 72;
    public static final int ARR_20_INDEX_22 = 22;
    public static final int ARR_30_INDEX_6 = 6;
    public static final int ARR_78_INDEX_4 = 4;
    public static final int ARR_130_INDEX_11 = 11;
    public static final int ARR_133_INDEX_19 = 19;
    /**
     * ARR_133 has 74 elements, so 73 is its last position and reads 2130969927. An index of 74
     * would throw ArrayIndexOutOfBoundsException.
     */
    public static final int ARR_133_INDEX_73 = 73;
    public static final int ARR_20_INDEX_23 = 23;
    public static final int ARR_30_INDEX_7 = 7;
    public static final int ARR_78_INDEX_5 = 5;
    public static final int ARR_130_INDEX_12 = 12;
    public static final int ARR_133_INDEX_20 = 20;
    public static final int ARR_20_INDEX_24 = 24;
    public static final int ARR_30_INDEX_8 = 8;
    public static final int ARR_78_INDEX_6 = 6;
    public static final int ARR_116_INDEX_0 = 0;
    public static final int ARR_130_INDEX_13 = 13;
    public static final int ARR_133_INDEX_21 = 21;
    /**
     * ARR_134[0] is 16842804, the same value that opens ARR_17, ARR_18, ARR_30, ARR_87, ARR_114,
     * ARR_115 and ARR_136.
     */
    public static final int ARR_134_INDEX_0 = 0;
    public static final int ARR_20_INDEX_25 = 25;
    public static final int ARR_30_INDEX_9 = 9;
    public static final int ARR_78_INDEX_7 = 7;
    public static final int ARR_102_INDEX_1 = 1;
    public static final int ARR_116_INDEX_1 = 1;
    public static final int ARR_130_INDEX_14 = 14;
    public static final int ARR_133_INDEX_22 = 22;
    public static final int ARR_134_INDEX_1 = 1;
    public static final int ARR_20_INDEX_26 = 26;
    public static final int ARR_30_INDEX_10 = 10;
    /**
     * ARR_74 has seven elements, all named. Its two values below 17000000, 16843296 and 16843916,
     * come first, at positions 0 and 1.
     */
    public static final int ARR_74_INDEX_0 = 0;
    public static final int ARR_78_INDEX_8 = 8;
    public static final int ARR_102_INDEX_2 = 2;
    public static final int ARR_116_INDEX_2 = 2;
    public static final int ARR_130_INDEX_15 = 15;
    public static final int ARR_133_INDEX_23 = 23;
    public static final int ARR_134_INDEX_2 = 2;
    public static final int ARR_30_INDEX_11 = 11;
    public static final int ARR_74_INDEX_1 = 1;
    public static final int ARR_78_INDEX_9 = 9;
    public static final int ARR_102_INDEX_3 = 3;
    public static final int ARR_116_INDEX_3 = 3;
    public static final int ARR_130_INDEX_16 = 16;
    public static final int ARR_133_INDEX_24 = 24;
    /**
     * ARR_21[1] is 2130969313. The named positions of ARR_21 run from 1 to 8, and the last reads
     * 2130970096.
     */
    public static final int ARR_21_INDEX_1 = 1;
    public static final int ARR_30_INDEX_12 = 12;
    public static final int ARR_74_INDEX_2 = 2;
    public static final int ARR_102_INDEX_4 = 4;
    public static final int ARR_116_INDEX_4 = 4;
    public static final int ARR_130_INDEX_17 = 17;
    public static final int ARR_133_INDEX_25 = 25;
    public static final int ARR_21_INDEX_2 = 2;
    public static final int ARR_30_INDEX_13 = 13;
    public static final int ARR_74_INDEX_3 = 3;
    public static final int ARR_102_INDEX_5 = 5;
    public static final int ARR_116_INDEX_5 = 5;
    public static final int ARR_130_INDEX_18 = 18;
    public static final int ARR_133_INDEX_26 = 26;
    /**
     * ARR_136 has eight elements, with positions 0 to 7 named. ARR_136_INDEX_4 reads 16843071, the
     * single value held by ARR_3. ARR_136_INDEX_7 reads 2130968752, the only value in that array
     * above 2130000000.
     */
    public static final int ARR_136_INDEX_0 = 0;
    public static final int ARR_21_INDEX_3 = 3;
    public static final int ARR_30_INDEX_14 = 14;
    public static final int ARR_74_INDEX_4 = 4;
    public static final int ARR_80_INDEX_0 = 0;
    public static final int ARR_102_INDEX_6 = 6;
    public static final int ARR_116_INDEX_6 = 6;
    public static final int ARR_130_INDEX_19 = 19;
    public static final int ARR_133_INDEX_27 = 27;
    public static final int ARR_136_INDEX_1 = 1;
    /**
     * ARR_11[0] is 16842964. ARR_11 has nine elements, and ARR_11_INDEX_8 reads the last,
     * 2130969910.
     */
    public static final int ARR_11_INDEX_0 = 0;
    public static final int ARR_21_INDEX_4 = 4;
    public static final int ARR_30_INDEX_15 = 15;
    public static final int ARR_74_INDEX_5 = 5;
    public static final int ARR_80_INDEX_1 = 1;
    public static final int ARR_102_INDEX_7 = 7;
    public static final int ARR_116_INDEX_7 = 7;
    public static final int ARR_130_INDEX_20 = 20;
    public static final int ARR_133_INDEX_28 = 28;
    public static final int ARR_136_INDEX_2 = 2;
    public static final int ARR_11_INDEX_1 = 1;
    public static final int ARR_21_INDEX_5 = 5;
    public static final int ARR_30_INDEX_16 = 16;
    /**
     * ARR_49 holds two values, 2130968780 and 2130968781, reached by this constant and
     * ARR_49_INDEX_1.
     */
    public static final int ARR_49_INDEX_0 = 0;
    public static final int ARR_74_INDEX_6 = 6;
    public static final int ARR_80_INDEX_2 = 2;
    public static final int ARR_102_INDEX_8 = 8;
    public static final int ARR_116_INDEX_8 = 8;
    public static final int ARR_130_INDEX_21 = 21;
    public static final int ARR_133_INDEX_29 = 29;
    public static final int ARR_136_INDEX_3 = 3;
    public static final int ARR_11_INDEX_2 = 2;
    public static final int ARR_21_INDEX_6 = 6;
    public static final int ARR_30_INDEX_17 = 17;
    public static final int ARR_49_INDEX_1 = 1;
    public static final int ARR_80_INDEX_3 = 3;
    public static final int ARR_102_INDEX_9 = 9;
    public static final int ARR_116_INDEX_9 = 9;
    public static final int ARR_130_INDEX_22 = 22;
    public static final int ARR_133_INDEX_30 = 30;
    public static final int ARR_136_INDEX_4 = 4;
    /**
     * ARR_11[3] is 2130969161, the lone value of ARR_47.
     */
    public static final int ARR_11_INDEX_3 = 3;
    public static final int ARR_21_INDEX_7 = 7;
    public static final int ARR_30_INDEX_18 = 18;
    /**
     * ARR_75[0] is 16842964, the same value as ARR_11[0], ARR_102[1] and ARR_141[0].
     */
    public static final int ARR_75_INDEX_0 = 0;
    public static final int ARR_80_INDEX_4 = 4;
    public static final int ARR_102_INDEX_10 = 10;
    public static final int ARR_130_INDEX_23 = 23;
    public static final int ARR_133_INDEX_31 = 31;
    public static final int ARR_136_INDEX_5 = 5;
    public static final int ARR_11_INDEX_4 = 4;
    public static final int ARR_21_INDEX_8 = 8;
    public static final int ARR_30_INDEX_19 = 19;
    public static final int ARR_50_INDEX_0 = 0;
    public static final int ARR_75_INDEX_1 = 1;
    public static final int ARR_80_INDEX_6 = 6;
    public static final int ARR_102_INDEX_11 = 11;
    public static final int ARR_130_INDEX_24 = 24;
    public static final int ARR_133_INDEX_32 = 32;
    public static final int ARR_136_INDEX_6 = 6;
    public static final int ARR_11_INDEX_5 = 5;
    public static final int ARR_30_INDEX_20 = 20;
    public static final int ARR_50_INDEX_1 = 1;
    public static final int ARR_75_INDEX_2 = 2;
    public static final int ARR_80_INDEX_7 = 7;
    public static final int ARR_102_INDEX_12 = 12;
    /**
     * ARR_118 and ARR_24 agree at positions 0 to 4, so ARR_118_INDEX_2 and ARR_24_INDEX_2 both
     * read 16843840. From position 5 on, the two arrays differ: ARR_118[5] is 2130969042 and
     * ARR_24[5] is 2130968783.
     */
    public static final int ARR_118_INDEX_2 = 2;
    public static final int ARR_130_INDEX_25 = 25;
    public static final int ARR_133_INDEX_33 = 33;
    public static final int ARR_136_INDEX_7 = 7;
    public static final int ARR_11_INDEX_6 = 6;
    public static final int ARR_30_INDEX_21 = 21;
    public static final int ARR_50_INDEX_2 = 2;
    public static final int ARR_75_INDEX_3 = 3;
    public static final int ARR_80_INDEX_8 = 8;
    public static final int ARR_102_INDEX_13 = 13;
    public static final int ARR_118_INDEX_3 = 3;
    public static final int ARR_130_INDEX_26 = 26;
    public static final int ARR_133_INDEX_34 = 34;
    public static final int ARR_11_INDEX_7 = 7;
    public static final int ARR_30_INDEX_22 = 22;
    public static final int ARR_50_INDEX_3 = 3;
    public static final int ARR_75_INDEX_4 = 4;
    public static final int ARR_80_INDEX_9 = 9;
    public static final int ARR_102_INDEX_14 = 14;
    public static final int ARR_118_INDEX_4 = 4;
    public static final int ARR_133_INDEX_35 = 35;
    public static final int ARR_11_INDEX_8 = 8;
    /**
     * ARR_24[0] is 16843039. That value also opens ARR_118 and ARR_121, and it is ARR_30[4],
     * reached there through ARR_30_INDEX_4.
     */
    public static final int ARR_24_INDEX_0 = 0;
    public static final int ARR_30_INDEX_23 = 23;
    public static final int ARR_50_INDEX_4 = 4;
    public static final int ARR_75_INDEX_5 = 5;
    public static final int ARR_80_INDEX_10 = 10;
    public static final int ARR_102_INDEX_15 = 15;
    public static final int ARR_118_INDEX_5 = 5;
    public static final int ARR_131_INDEX_0 = 0;
    public static final int ARR_133_INDEX_36 = 36;
    public static final int ARR_24_INDEX_1 = 1;
    public static final int ARR_30_INDEX_24 = 24;
    public static final int ARR_50_INDEX_5 = 5;
    public static final int ARR_75_INDEX_6 = 6;
    public static final int ARR_102_INDEX_16 = 16;
    public static final int ARR_118_INDEX_6 = 6;
    public static final int ARR_131_INDEX_1 = 1;
    public static final int ARR_133_INDEX_37 = 37;
    public static final int ARR_24_INDEX_2 = 2;
    public static final int ARR_30_INDEX_25 = 25;
    public static final int ARR_50_INDEX_6 = 6;
    public static final int ARR_75_INDEX_7 = 7;
    public static final int ARR_102_INDEX_17 = 17;
    public static final int ARR_131_INDEX_2 = 2;
    public static final int ARR_133_INDEX_38 = 38;
    /**
     * ARR_13 holds three consecutive values, 2130969482 to 2130969484, and positions 0 to 2 are
     * named.
     */
    public static final int ARR_13_INDEX_0 = 0;
    public static final int ARR_24_INDEX_3 = 3;
    public static final int ARR_30_INDEX_26 = 26;
    public static final int ARR_50_INDEX_7 = 7;
    public static final int ARR_75_INDEX_8 = 8;
    public static final int ARR_102_INDEX_18 = 18;
    public static final int ARR_131_INDEX_3 = 3;
    public static final int ARR_133_INDEX_39 = 39;
    public static final int ARR_13_INDEX_1 = 1;
    public static final int ARR_24_INDEX_4 = 4;
    public static final int ARR_30_INDEX_27 = 27;
    public static final int ARR_50_INDEX_14 = 14;
    public static final int ARR_75_INDEX_9 = 9;
    /**
     * ARR_83 holds 2130968830 and 2130970151. Its second value is also the only element of ARR_128
     * and the last element of ARR_80, which ARR_80_INDEX_10 reaches.
     */
    public static final int ARR_83_INDEX_0 = 0;
    public static final int ARR_102_INDEX_19 = 19;
    public static final int ARR_131_INDEX_4 = 4;
    public static final int ARR_133_INDEX_40 = 40;
    public static final int ARR_13_INDEX_2 = 2;
    public static final int ARR_24_INDEX_5 = 5;
    public static final int ARR_30_INDEX_28 = 28;
    public static final int ARR_50_INDEX_15 = 15;
    public static final int ARR_75_INDEX_10 = 10;
    public static final int ARR_83_INDEX_1 = 1;
    public static final int ARR_102_INDEX_20 = 20;
    /**
     * ARR_121 has ten elements, and positions 0 to 9 are all named. Position 0 holds 16843039, the
     * array's one value below 17000000.
     */
    public static final int ARR_121_INDEX_0 = 0;
    public static final int ARR_131_INDEX_5 = 5;
    public static final int ARR_133_INDEX_41 = 41;
    public static final int ARR_24_INDEX_6 = 6;
    public static final int ARR_30_INDEX_29 = 29;
    public static final int ARR_50_INDEX_16 = 16;
    public static final int ARR_75_INDEX_11 = 11;
    public static final int ARR_102_INDEX_21 = 21;
    public static final int ARR_121_INDEX_1 = 1;
    public static final int ARR_131_INDEX_6 = 6;
    /**
     * ARR_133[42] is 2130969192, which ends the run that starts at position 34 with 2130969180.
     */
    public static final int ARR_133_INDEX_42 = 42;

    /**
     * Each array lists its values in rising order. Every value is either below 17000000 or above
     * 2130968000, so the smaller values always come first. ARR_1 has 29 elements, and its values
     * at positions 3 to 8, 2130969025 to 2130969030, recur at positions 5 to 10 of ARR_135. The
     * fields are final, so a reference cannot be replaced, but elements can still be written, and
     * any write is seen by every reader of that field.
     */
    public static final int[] ARR_1 = new int[]{2130968743, 2130968750, 2130968751, 2130969025, 2130969026, 2130969027,
            2130969028, 2130969029, 2130969030, 2130969084, 2130969106, 2130969107, 2130969161, 2130969308, 2130969316,
            2130969322, 2130969323, 2130969327, 2130969346, 2130969368, 2130969510, 2130969666, 2130969723, 2130969731,
            2130969732, 2130969920, 2130969924, 2130970059, 2130970073};

    /**
     * A length-one array, so only index 0 is valid. Its value, 16842931, also opens ARR_44, ARR_69
     * and ARR_102.
     */
    public static final int[] ARR_2 = new int[]{16842931};

    /**
     * Its one value, 16843071, sits at position 0 of ARR_27, 3 of ARR_133 and 4 of ARR_136.
     */
    public static final int[] ARR_3 = new int[]{16843071};

    /**
     * An empty array: its length is 0, a for-each loop over it runs no times, and any index throws
     * ArrayIndexOutOfBoundsException. ARR_14 is another empty array but a separate object, so
     * ARR_4 == ARR_14 is false while Arrays.equals(ARR_4, ARR_14) is true.
     */
    public static final int[] ARR_4 = new int[0];

    /**
     * Holds six values, of which 2130968743 and 2130968750 are also the first two elements of
     * ARR_1.
     */
    public static final int[] ARR_5 = new int[]{2130968743, 2130968750, 2130968925, 2130969308, 2130969924, 2130970073};

    public static final int[] ARR_6 = new int[]{2130969190, 2130969352};

    public static final int[] ARR_7 = new int[]{16842994, 2130968823, 2130968826, 2130969498, 2130969499, 2130969661,
            2130969861, 2130969869};

    /**
     * Holds the same six values, in the same order, as ARR_124. The two are separate objects, so a
     * write to one leaves the other unchanged, and only Arrays.equals, not ==, reports them as
     * equal.
     */
    public static final int[] ARR_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] ARR_9 = new int[]{16842960, 16843161};

    public static final int[] ARR_10 = new int[]{16843161, 16843849, 16843850, 16843851};

    /**
     * Nine elements, all named by ARR_11 constants. Position 3, 2130969161, is the lone value of
     * ARR_47.
     */
    public static final int[] ARR_11 = new int[]{16842964, 16843919, 16844096, 2130969161, 2130969191, 2130969487,
            2130969488, 2130969489, 2130969910};

    public static final int[] ARR_12 = new int[]{2130969901, 2130969902, 2130969906, 2130969907};

    public static final int[] ARR_13 = new int[]{2130969482, 2130969483, 2130969484};

    public static final int[] ARR_14 = new int[0];

    public static final int[] ARR_15 = new int[]{16843033, 2130969889, 2130970056, 2130970057};

    public static final int[] ARR_16 = new int[]{16843074, 2130970050, 2130970051, 2130970052};

    public static final int[] ARR_17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    public static final int[] ARR_18 = new int[]{16842804, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740,
            2130969141, 2130969142, 2130969143, 2130969144, 2130969146, 2130969147, 2130969148, 2130969149, 2130969165,
            2130969230, 2130969275, 2130969284, 2130969397, 2130969491, 2130969967, 2130970023};

    /**
     * Opens with two values below 17000000. Positions 2 to 14 then hold the thirteen consecutive
     * values 2130968607 to 2130968619, and position 15 jumps to 2130968621. No index constant
     * refers to this array.
     */
    public static final int[] ARR_19 = new int[]{16842839, 16842926, 2130968607, 2130968608, 2130968609, 2130968610,
            2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619,
            2130968621, 2130968622, 2130968623, 2130968624, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629,
            2130968630, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638,
            2130968639, 2130968644, 2130968688, 2130968689, 2130968690, 2130968691, 2130968727, 2130968796, 2130968815,
            2130968816, 2130968817, 2130968818, 2130968819, 2130968828, 2130968829, 2130968863, 2130968874, 2130968938,
            2130968939, 2130968940, 2130968942, 2130968943, 2130968944, 2130968945, 2130968971, 2130968973, 2130968995,
            2130969040, 2130969103, 2130969104, 2130969105, 2130969112, 2130969117, 2130969154, 2130969155, 2130969158,
            2130969159, 2130969160, 2130969322, 2130969340, 2130969494, 2130969495, 2130969496, 2130969497, 2130969500,
            2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969696,
            2130969697, 2130969698, 2130969722, 2130969724, 2130969740, 2130969742, 2130969743, 2130969744, 2130969811,
            2130969812, 2130969813, 2130969814, 2130969880, 2130969881, 2130969931, 2130969990, 2130969992, 2130969993,
            2130969994, 2130969996, 2130969997, 2130969998, 2130969999, 2130970011, 2130970012, 2130970076, 2130970077,
            2130970079, 2130970080, 2130970156, 2130970170, 2130970171, 2130970172, 2130970173, 2130970174, 2130970175,
            2130970176, 2130970177, 2130970178, 2130970179};

    /**
     * Holds only values above 2130968000. Position 17 is 2130968772 and position 18 jumps to
     * 2130969324, so ARR_20_INDEX_17 and ARR_20_INDEX_18 fall on either side of that jump.
     * Position 20 is 2130969396.
     */
    public static final int[] ARR_20 = new int[]{2130968725, 2130968744, 2130968755, 2130968756, 2130968758, 2130968759,
            2130968760, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769,
            2130968770, 2130968771, 2130968772, 2130969324, 2130969325, 2130969396, 2130969590, 2130969595, 2130969673,
            2130969675, 2130970154, 2130970155};

    public static final int[] ARR_21 = new int[]{16843065, 2130969313, 2130969347, 2130969605, 2130969851, 2130969853,
            2130970088, 2130970091, 2130970096};

    public static final int[] ARR_22 = new int[]{2130968648, 2130968752, 2130969161, 2130969209, 2130969210, 2130969211,
            2130969212, 2130969213, 2130969214, 2130969215, 2130969317, 2130969600, 2130969665, 2130969688, 2130969690,
            2130969691, 2130969754};

    public static final int[] ARR_23 = new int[]{16843072, 2130969015, 2130969362, 2130969818, 2130969826};

    /**
     * Twenty-four elements. The values 16843039, 16843040 and 16843840, at positions 0 to 2, are
     * the only ones below 17000000, and ARR_24_INDEX_23 reads the last element, 2130969850.
     */
    public static final int[] ARR_24 = new int[]{16843039, 16843040, 16843840, 2130968752, 2130968782, 2130968783,
            2130968784, 2130968785, 2130968786, 2130968788, 2130968789, 2130968790, 2130968791, 2130969301, 2130969535,
            2130969536, 2130969537, 2130969688, 2130969690, 2130969691, 2130969695, 2130969818, 2130969826, 2130969850};

    public static final int[] ARR_25 = new int[]{2130968694};

    public static final int[] ARR_26 = new int[]{2130969739, 2130969849};

    public static final int[] ARR_27 = new int[]{16843071, 16843072, 2130968839, 2130968840, 2130968841, 2130968843,
            2130968844, 2130968845, 2130969031, 2130969032, 2130969034, 2130969035, 2130969037};

    public static final int[] ARR_28 = new int[]{2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852,
            2130968853, 2130968854, 2130968855, 2130968856, 2130968857};

    public static final int[] ARR_29 = new int[]{16843016, 2130968860, 2130968861, 2130968862};

    /**
     * Forty-two elements. The seven values below 17000000 fill positions 0 to 6, so position 7,
     * 2130968866, holds the first of the larger values. ARR_30_INDEX_41 reads the final element,
     * 2130970028.
     */
    public static final int[] ARR_30 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968866, 2130968867, 2130968871, 2130968872, 2130968875, 2130968876, 2130968877, 2130968879, 2130968880,
            2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968890, 2130968891, 2130968892, 2130968894,
            2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130969177, 2130969314,
            2130969328, 2130969332, 2130969758, 2130969818, 2130969826, 2130969858, 2130970013, 2130970028};

    public static final int[] ARR_31 = new int[]{2130968865, 2130968886, 2130968887, 2130968888, 2130969815, 2130969870,
            2130969871};

    public static final int[] ARR_32 = new int[]{2130969348, 2130969350, 2130969351};

    public static final int[] ARR_33 = new int[]{2130968914, 2130968917};

    public static final int[] ARR_34 = new int[]{2130968915, 2130969568, 2130969816};

    public static final int[] ARR_35 = new int[]{2130968929, 2130968930, 2130968931, 2130969038, 2130969193, 2130969194,
            2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969208, 2130969286, 2130969594,
            2130969805, 2130969807, 2130969911, 2130970059, 2130970061, 2130970062, 2130970069, 2130970072, 2130970075};

    public static final int[] ARR_36 = new int[]{2130969412, 2130969413};

    public static final int[] ARR_37 = new int[]{16843173, 16843551, 16844359, 2130968695, 2130969392};

    public static final int[] ARR_38 = new int[]{16843015, 2130968820, 2130968830, 2130968831};

    /**
     * ARR_39, ARR_40, ARR_42 and ARR_67 share long runs of values, but at different positions. For
     * example, 2130969414 is element 55 here, 57 in ARR_40 and 16 in ARR_67, so a position found
     * in one of these arrays cannot be reused in another.
     */
    public static final int[] ARR_39 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968699, 2130968702, 2130968777, 2130968778, 2130968779, 2130968859, 2130969020, 2130969021, 2130969140,
            2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
            2130969264, 2130969265, 2130969266, 2130969267, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
            2130969304, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421,
            2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430,
            2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439,
            2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448,
            2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457,
            2130969458, 2130969459, 2130969461, 2130969462, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470,
            2130969471, 2130969472, 2130969475, 2130969486, 2130969655, 2130969656, 2130969704, 2130969711, 2130969716,
            2130969734, 2130969735, 2130969736, 2130970099, 2130970101, 2130970103, 2130970161};

    /**
     * Opens with 25 values below 17000000 at positions 0 to 24, so its first larger value,
     * 2130968777, is at position 25, two places later than in ARR_39.
     */
    public static final int[] ARR_40 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
            16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968777, 2130968778, 2130968779,
            2130968859, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130969017, 2130969020, 2130969021,
            2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
            2130969264, 2130969265, 2130969266, 2130969267, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
            2130969304, 2130969405, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420,
            2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429,
            2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438,
            2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447,
            2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456,
            2130969457, 2130969458, 2130969459, 2130969461, 2130969462, 2130969466, 2130969467, 2130969468, 2130969469,
            2130969470, 2130969471, 2130969472, 2130969475, 2130969480, 2130969486};

    public static final int[] ARR_41 = new int[]{2130969023, 2130969715};

    /**
     * Includes 16843189 and 16843190, which ARR_39 lacks. As a result, 16843551 is at position 15
     * here but at position 13 in ARR_39.
     */
    public static final int[] ARR_42 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968699, 2130968702, 2130968777, 2130968778, 2130968779, 2130968859, 2130969016, 2130969020, 2130969021,
            2130969101, 2130969140, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
            2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969269, 2130969270, 2130969271,
            2130969272, 2130969273, 2130969304, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419,
            2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428,
            2130969429, 2130969430, 2130969431, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438,
            2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447,
            2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969456, 2130969457,
            2130969458, 2130969459, 2130969461, 2130969462, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470,
            2130969471, 2130969472, 2130969475, 2130969486, 2130969655, 2130969656, 2130969704, 2130969711, 2130969716,
            2130969736, 2130970101, 2130970103};

    public static final int[] ARR_43 = new int[]{2130969391, 2130969909};

    public static final int[] ARR_44 = new int[]{16842931, 2130969409, 2130969410, 2130969411, 2130969460, 2130969473,
            2130969474};

    public static final int[] ARR_45 = new int[]{2130968724, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082,
            2130969083, 2130969085, 2130969086, 2130969087, 2130969602};

    public static final int[] ARR_46 = new int[]{2130968722, 2130968723, 2130968774, 2130968937, 2130969145, 2130969300,
            2130969878, 2130970034};

    /**
     * Its one value, 2130969161, appears at position 3 of ARR_11, 4 of ARR_50, 6 of ARR_121, 8 of
     * ARR_102 and 9 of ARR_75. Each of those positions is named by the matching constant, such as
     * ARR_102_INDEX_8.
     */
    public static final int[] ARR_47 = new int[]{2130969161};

    public static final int[] ARR_48 = new int[]{2130968928, 2130969161, 2130969201, 2130969202, 2130969314, 2130969858,
            2130969862};

    /**
     * Two elements, both named. ARR_51 repeats only the first of them.
     */
    public static final int[] ARR_49 = new int[]{2130968780, 2130968781};

    public static final int[] ARR_50 = new int[]{16842766, 2130968752, 2130968753, 2130968795, 2130969161, 2130969177,
            2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969314,
            2130969326, 2130969592, 2130969730, 2130969758, 2130969818, 2130969826, 2130969858, 2130970149};

    public static final int[] ARR_51 = new int[]{2130968780};

    public static final int[] ARR_52 = new int[]{2130969379, 2130969492};

    public static final int[] ARR_53 = new int[]{2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
            2130969282};

    public static final int[] ARR_54 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969274,
            2130969283, 2130969284, 2130969285, 2130970136};

    /**
     * Three elements, 16843017, 16843264 and 2130969288, each named by an ARR_55 constant.
     */
    public static final int[] ARR_55 = new int[]{16843017, 16843264, 2130969288};

    /**
     * ARR_57 is this array without its middle value, so 16842961 is element 2 here but element 1
     * in ARR_57.
     */
    public static final int[] ARR_56 = new int[]{16842755, 16842960, 16842961};

    public static final int[] ARR_57 = new int[]{16842755, 16842961};

    /**
     * Twelve values, all below 17000000. The last four, 16844048 to 16844051, are consecutive.
     */
    public static final int[] ARR_58 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] ARR_59 = new int[]{16843173, 16844052};

    public static final int[] ARR_60 = new int[]{2130968697, 2130968792, 2130968814, 2130969039, 2130969060, 2130969341,
            2130969342, 2130969343, 2130969344, 2130969686, 2130969772, 2130969773, 2130969802, 2130970163};

    public static final int[] ARR_61 = new int[]{2130969535, 2130969536, 2130969537, 2130969688, 2130969690, 2130969691,
            2130969693, 2130969695};

    public static final int[] ARR_62 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969077, 2130969295, 2130969655, 2130969657, 2130970099,
            2130970101, 2130970103};

    /**
     * Has the same length as ARR_65, 21 elements, and the same first 16 values; only the last five
     * differ. Position 16 therefore holds 2130970165 here but 2130970164 in ARR_65.
     */
    public static final int[] ARR_63 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969077, 2130969295, 2130969655, 2130969657, 2130970101, 2130970103,
            2130970165, 2130970166, 2130970167, 2130970168, 2130970169};

    public static final int[] ARR_64 = new int[]{2130969077, 2130969140, 2130969295, 2130969389, 2130969657, 2130969704,
            2130969706, 2130969707, 2130969708, 2130969709, 2130969872, 2130970101};

    public static final int[] ARR_65 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969077, 2130969295, 2130969655, 2130969657, 2130970101, 2130970103,
            2130970164, 2130970165, 2130970166, 2130970167, 2130970168};

    public static final int[] ARR_66 = new int[]{2130969295, 2130969657, 2130969658, 2130969659, 2130969676, 2130969678,
            2130969679, 2130970105, 2130970106, 2130970107, 2130970158, 2130970159, 2130970160};

    public static final int[] ARR_67 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968777, 2130968778, 2130968779, 2130968859, 2130969020, 2130969021, 2130969304,
            2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422,
            2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
            2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440,
            2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969449, 2130969450,
            2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459,
            2130969461, 2130969462, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472,
            2130969475, 2130969486, 2130969591, 2130969597, 2130969604, 2130969608};

    public static final int[] ARR_68 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969107, 2130969115,
            2130969598, 2130969857};

    public static final int[] ARR_69 = new int[]{16842931, 16842996, 16842997, 16843137};

    public static final int[] ARR_70 = new int[]{2130969345, 2130969349};

    public static final int[] ARR_71 = new int[]{16843436, 16843437};

    public static final int[] ARR_72 = new int[]{2130968745, 2130968746, 2130968747, 2130968748, 2130968752};

    public static final int[] ARR_73 = new int[]{2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545};

    public static final int[] ARR_74 = new int[]{16843296, 16843916, 2130969153, 2130969865, 2130969866, 2130969867,
            2130969868};

    /**
     * Twenty-two elements. The values 2130969818 and 2130969826 sit at positions 17 and 18, and
     * ARR_75_INDEX_21 reads the last value, 2130970074.
     */
    public static final int[] ARR_75 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968752,
            2130968753, 2130969048, 2130969161, 2130969327, 2130969329, 2130969330, 2130969331, 2130969333, 2130969334,
            2130969758, 2130969818, 2130969826, 2130969912, 2130969913, 2130970074};

    public static final int[] ARR_76 = new int[]{16842766, 2130968864, 2130969815, 2130969871};

    public static final int[] ARR_77 = new int[]{16843277, 2130968752, 2130969090, 2130969091, 2130969092, 2130969093,
            2130969671, 2130969741, 2130970184, 2130970185, 2130970186};

    /**
     * Ten elements, with positions 0 to 9 all named. The last, 2130969386, also appears in ARR_100
     * and at position 26 of ARR_102.
     */
    public static final int[] ARR_78 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969360, 2130969372,
            2130969373, 2130969380, 2130969381, 2130969386};

    public static final int[] ARR_79 = new int[]{16843237, 2130968842, 2130968866, 2130968868, 2130968869, 2130968870,
            2130968871, 2130969758, 2130969818, 2130969826, 2130969903, 2130969912, 2130969913};

    /**
     * Eleven elements. ARR_80_INDEX_10 reads the final one, 2130970151.
     */
    public static final int[] ARR_80 = new int[]{16843015, 2130968820, 2130968822, 2130968824, 2130968825, 2130968830,
            2130968858, 2130968873, 2130969179, 2130969186, 2130970151};

    public static final int[] ARR_81 = new int[]{2130969904, 2130969905};

    public static final int[] ARR_82 = new int[]{2130969108, 2130969113, 2130969114, 2130969116, 2130969398};

    public static final int[] ARR_83 = new int[]{2130968830, 2130970151};

    public static final int[] ARR_84 = new int[]{2130969818, 2130969826};

    public static final int[] ARR_85 = new int[]{2130970037, 2130970038, 2130970039, 2130970040, 2130970092, 2130970093,
            2130970094};

    /**
     * ARR_86 and ARR_87 differ only at position 0, which holds 16843958 here and 16842804 there.
     * Positions 1 and 2 hold 16844159 and 2130969491 in both, so ARR_86_INDEX_2 and ARR_87_INDEX_2
     * read the same value.
     */
    public static final int[] ARR_86 = new int[]{16843958, 16844159, 2130969491};

    public static final int[] ARR_87 = new int[]{16842804, 16844159, 2130969491};

    public static final int[] ARR_88 = new int[]{2130968752, 2130968916, 2130969390};

    public static final int[] ARR_89 = new int[]{2130969511, 2130969513, 2130969665, 2130969921, 2130970060};

    public static final int[] ARR_90 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static final int[] ARR_91 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968620, 2130968640, 2130968642, 2130968696,
            2130969024, 2130969333, 2130969334, 2130969674, 2130969852, 2130970082};

    public static final int[] ARR_92 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969729, 2130969914};

    public static final int[] ARR_93 = new int[]{2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614};

    public static final int[] ARR_94 = new int[]{2130968699, 2130968702, 2130969140, 2130969654, 2130969656, 2130969704,
            2130969734, 2130969735, 2130969736, 2130970101};

    public static final int[] ARR_95 = new int[]{2130969677, 2130969680};

    public static final int[] ARR_96 = new int[]{2130968705, 2130969074, 2130969405, 2130969615, 2130969655, 2130969859};

    public static final int[] ARR_97 = new int[]{2130969094, 2130969406};

    public static final int[] ARR_98 = new int[]{2130969964, 2130969965, 2130969966};

    public static final int[] ARR_99 = new int[]{16843093, 16843097, 16843173, 2130969534, 2130969818};

    public static final int[] ARR_100 = new int[]{2130968643, 2130968752, 2130969161, 2130969358, 2130969359, 2130969364,
            2130969365, 2130969369, 2130969370, 2130969371, 2130969383, 2130969384, 2130969385, 2130969386, 2130969395,
            2130969599};

    public static final int[] ARR_101 = new int[]{2130969307, 2130969367, 2130969601, 2130969688, 2130969693,
            2130969695, 2130969818, 2130969826};

    /**
     * Thirty-six elements, at positions 0 to 35. Position 26 is 2130969386, and ARR_102_INDEX_35
     * reads the last element, 2130970083.
     */
    public static final int[] ARR_102 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968798, 2130969113,
            2130969114, 2130969151, 2130969161, 2130969307, 2130969359, 2130969361, 2130969363, 2130969364, 2130969365,
            2130969366, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378,
            2130969382, 2130969384, 2130969386, 2130969387, 2130969599, 2130969818, 2130969826, 2130969915, 2130969916,
            2130969917, 2130969918, 2130970083};

    public static final int[] ARR_103 = new int[]{2130968913, 2130969962};

    public static final int[] ARR_104 = new int[]{2130968726, 2130969137, 2130969138, 2130969139, 2130969490, 2130969587,
            2130969596, 2130969660, 2130969669, 2130969682, 2130969771, 2130969884, 2130969885, 2130969886, 2130969887,
            2130969888, 2130970084, 2130970085, 2130970086};

    public static final int[] ARR_105 = new int[]{16843126, 16843465, 2130969685};

    public static final int[] ARR_106 = new int[]{2130969900};

    public static final int[] ARR_107 = new int[]{16842972, 16843551, 2130969448, 2130969655, 2130970161};

    public static final int[] ARR_108 = new int[]{2130969568};

    public static final int[] ARR_109 = new int[]{2130969606, 2130970153};

    public static final int[] ARR_110 = new int[]{2130969687, 2130969694};

    public static final int[] ARR_111 = new int[]{16842948, 16842987, 16842993, 2130969224, 2130969225, 2130969226,
            2130969227, 2130969228, 2130969407, 2130969755, 2130969877, 2130969890};

    public static final int[] ARR_112 = new int[]{2130969353};

    public static final int[] ARR_113 = new int[]{2130968787};

    public static final int[] ARR_114 = new int[]{16842804, 16843087, 16843088, 2130968752, 2130969095, 2130969097,
            2130969161, 2130969287, 2130969315, 2130969665, 2130969912, 2130969913, 2130970058};

    public static final int[] ARR_115 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968700, 2130968701, 2130968735, 2130968742, 2130968752, 2130968918, 2130969014, 2130969096, 2130969302,
            2130969307, 2130969315, 2130969335, 2130969404, 2130969737, 2130969738, 2130969808, 2130969809, 2130969810,
            2130969919, 2130969928, 2130970150, 2130970162};

    public static final int[] ARR_116 = new int[]{2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969049,
            2130969050, 2130969051, 2130969052, 2130969053};

    public static final int[] ARR_117 = new int[]{2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036,
            2130969037, 2130969818, 2130969826, 2130969912, 2130969913};

    public static final int[] ARR_118 = new int[]{16843039, 16843040, 16843840, 2130968752, 2130968782, 2130969042,
            2130969818, 2130969826};

    public static final int[] ARR_119 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969305,
            2130969306, 2130969393, 2130969394, 2130969607, 2130970035, 2130970036, 2130970041, 2130970042, 2130970043,
            2130970047, 2130970048, 2130970049, 2130970053, 2130970054, 2130970055, 2130970088, 2130970089, 2130970090,
            2130970095};

    public static final int[] ARR_120 = new int[]{2130969874, 2130969875, 2130969876};

    public static final int[] ARR_121 = new int[]{16843039, 2130968641, 2130968703, 2130968749, 2130968752, 2130968753,
            2130969161, 2130969588, 2130969818, 2130969826};

    public static final int[] ARR_122 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969723};

    public static final int[] ARR_123 = new int[]{16842960, 2130969022};

    /**
     * Holds the same content as ARR_8 but is a distinct array object.
     */
    public static final int[] ARR_124 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * Its one value, 16843161, is also ARR_9[1] and ARR_10[0].
     */
    public static final int[] ARR_125 = new int[]{16843161};

    public static final int[] ARR_126 = new int[]{2130969098};

    public static final int[] ARR_127 = new int[]{16843044, 16843045, 16843074, 2130969860, 2130969883, 2130969929,
            2130969930, 2130969932, 2130970044, 2130970045, 2130970046, 2130970087, 2130970097, 2130970098};

    /**
     * Its one value, 2130970151, also ends ARR_80 and ARR_83.
     */
    public static final int[] ARR_128 = new int[]{2130970151};

    public static final int[] ARR_129 = new int[]{16842754, 16842994, 16843087};

    public static final int[] ARR_130 = new int[]{2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938,
            2130969939, 2130969940, 2130969941, 2130969942, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947,
            2130969948, 2130969949, 2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969956, 2130969957,
            2130969959, 2130969960, 2130969961};

    /**
     * Sixteen elements. The twelve values below 17000000 fill positions 0 to 11, and four larger
     * ones fill positions 12 to 15.
     */
    public static final int[] ARR_131 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969275, 2130969284, 2130969967, 2130970023};

    public static final int[] ARR_132 = new int[]{2130970018};

    /**
     * Seventy-four elements, at positions 0 to 73. The seven values below 17000000 come first, and
     * the named positions reach up to 73.
     */
    public static final int[] ARR_133 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811,
            2130968812, 2130968813, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969075,
            2130969076, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174,
            2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969187, 2130969188, 2130969192,
            2130969309, 2130969310, 2130969311, 2130969312, 2130969318, 2130969319, 2130969320, 2130969321, 2130969699,
            2130969700, 2130969701, 2130969702, 2130969703, 2130969712, 2130969713, 2130969714, 2130969726, 2130969727,
            2130969728, 2130969818, 2130969826, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898,
            2130969899, 2130969925, 2130969926, 2130969927};

    public static final int[] ARR_134 = new int[]{16842804, 2130969175, 2130969176};

    public static final int[] ARR_135 = new int[]{16842927, 16843072, 2130968821, 2130968926, 2130968927, 2130969025,
            2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969510, 2130969512, 2130969589, 2130969599,
            2130969663, 2130969664, 2130969723, 2130969920, 2130969922, 2130969923, 2130970059, 2130970063, 2130970064,
            2130970065, 2130970066, 2130970067, 2130970068, 2130970070, 2130970071};

    /**
     * Eight elements, of which the first seven are below 17000000. The value 16842904 at position
     * 1 is also ARR_30[2].
     */
    public static final int[] ARR_136 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968752};

    public static final int[] ARR_137 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130970099};

    public static final int[] ARR_138 = new int[]{16842960, 2130968741, 2130969018, 2130969019, 2130969156, 2130969406,
            2130969652, 2130969704, 2130969891, 2130970100, 2130970102};

    public static final int[] ARR_139 = new int[]{2130969022, 2130969750, 2130969751, 2130969752, 2130969753};

    public static final int[] ARR_140 = new int[]{16842752, 16842970, 2130969689, 2130969692, 2130970033};

    public static final int[] ARR_141 = new int[]{16842964, 2130968752, 2130968753};

    /**
     * Holds only 16842948, which is also element 0 of ARR_111.
     */
    public static final int[] ARR_142 = new int[]{16842948};

    /**
     * Three values, the last two consecutive. No index constant refers to this array.
     */
    public static final int[] ARR_143 = new int[]{16842960, 16842994, 16842995};
}
