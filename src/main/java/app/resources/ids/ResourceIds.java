/*
 * Holds fixed tables of integer attribute ids as int arrays named STYLEABLE_N, plus int constants
 * named STYLEABLE_N_INDEX_K whose value K is the position of one entry in the array with the same
 * N. A reader pairs an array with one of its own index constants, so
 * STYLEABLE_85[STYLEABLE_85_INDEX_2] yields 2130969293. There are no methods. All state is static:
 * the constants are fixed when the code is built, and each array is created once when the class is
 * initialized and then shared by every reader. An index constant only fits its own array, because
 * one id can sit at different positions in different arrays.
 */
package app.resources.ids;

/**
 * Attribute id arrays and the positions of single attributes within them.
 */
public final class ResourceIds {

    // Attribute positions------------------------------------------------------
    public static final int STYLEABLE_24_INDEX_17 = 17;
    /**
     * STYLEABLE_74 holds 22 ids at positions 0 to 21, and every one of those positions has an
     * index constant. This one reads STYLEABLE_74[19], which is 2130969705. The number and the
     * array order must change together: if this value became 20, the same lookup would return
     * 2130969706 instead.
     */
    public static final int STYLEABLE_74_INDEX_19 = 19;
    /**
     * STYLEABLE_85 is {16843958, 16844159, 2130969293}, so position 2 reads its last entry,
     * 2130969293. STYLEABLE_86 differs from it only at position 0. STYLEABLE_86_INDEX_2 therefore
     * reads the same 2130969293, while the two position-0 constants read different ids.
     */
    public static final int STYLEABLE_85_INDEX_2 = 2;
    /**
     * The first seven entries of STYLEABLE_132, positions 0 to 6, are the only ones below
     * 2130968709. Position 4 is the fifth of them, 16843088.
     */
    public static final int STYLEABLE_132_INDEX_4 = 4;
    /**
     * Positions 54 to 56 of STYLEABLE_132 hold the run 2130969521, 2130969522, 2130969523, so this
     * constant reads 2130969523, the end of that run.
     */
    public static final int STYLEABLE_132_INDEX_56 = 56;
    /**
     * These index values are static final ints set from literals, which makes them compile-time
     * constants. Java copies such values into every class that reads them, so after one is edited,
     * those classes must be rebuilt; otherwise they keep the old position.
     */
    public static final int STYLEABLE_24_INDEX_18 = 18;
    /**
     * STYLEABLE_50 holds the single id 2130968686, which is also STYLEABLE_48[0]. Position 0
     * therefore reads the same id from either array. STYLEABLE_48[1], 2130968687, has no
     * counterpart in STYLEABLE_50, and any position other than 0 on STYLEABLE_50 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_50_INDEX_0 = 0;
    /**
     * Reads STYLEABLE_74[20], which is 2130969706, the second-to-last entry of that 22-entry
     * array.
     */
    public static final int STYLEABLE_74_INDEX_20 = 20;
    public static final int STYLEABLE_132_INDEX_5 = 5;
    public static final int STYLEABLE_132_INDEX_57 = 57;
    /**
     * STYLEABLE_24[19] is 2130969484. STYLEABLE_60 holds the same id at position 5, so this
     * constant cannot stand in for a STYLEABLE_60 position even though both arrays contain the id.
     */
    public static final int STYLEABLE_24_INDEX_19 = 19;
    /**
     * STYLEABLE_32 is {2130968803, 2130968806}, and this position reads the first entry.
     * STYLEABLE_33 starts with 2130968804, a different id, so indexes with the same digits in the
     * two arrays do not line up.
     */
    public static final int STYLEABLE_32_INDEX_0 = 0;
    public static final int STYLEABLE_74_INDEX_21 = 21;
    /**
     * STYLEABLE_86[0] is 16842804, whereas STYLEABLE_85[0] is 16843958. This is the one position
     * where those otherwise matching arrays differ.
     */
    public static final int STYLEABLE_86_INDEX_0 = 0;
    public static final int STYLEABLE_132_INDEX_6 = 6;
    public static final int STYLEABLE_132_INDEX_58 = 58;
    public static final int STYLEABLE_24_INDEX_20 = 20;
    public static final int STYLEABLE_32_INDEX_1 = 1;
    public static final int STYLEABLE_86_INDEX_1 = 1;
    public static final int STYLEABLE_132_INDEX_7 = 7;
    public static final int STYLEABLE_132_INDEX_59 = 59;
    /**
     * STYLEABLE_24[21] is 2130969598. The next position, 22, holds 2130969606 and has no index
     * constant, so the following constant in that array is STYLEABLE_24_INDEX_23.
     */
    public static final int STYLEABLE_24_INDEX_21 = 21;
    public static final int STYLEABLE_75_INDEX_0 = 0;
    public static final int STYLEABLE_86_INDEX_2 = 2;
    /**
     * STYLEABLE_112 has exactly one entry, 2130968693, so 0 is its only valid position. Any other
     * value read through this array throws ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_112_INDEX_0 = 0;
    public static final int STYLEABLE_129_INDEX_0 = 0;
    public static final int STYLEABLE_132_INDEX_8 = 8;
    /**
     * In STYLEABLE_132, positions 60 and 61 (2130969598 and 2130969606) have no constant, so the
     * named positions jump from 59 to 62. Position 62 is 2130969686, the start of the run ending
     * at 2130969692.
     */
    public static final int STYLEABLE_132_INDEX_62 = 62;
    /**
     * STYLEABLE_24 has 24 entries, so 23 is its last position; it reads 2130969610. Adding an id
     * before it shifts this entry to 24 and leaves this constant pointing one entry too early.
     */
    public static final int STYLEABLE_24_INDEX_23 = 23;
    public static final int STYLEABLE_33_INDEX_0 = 0;
    public static final int STYLEABLE_75_INDEX_1 = 1;
    public static final int STYLEABLE_129_INDEX_1 = 1;
    public static final int STYLEABLE_132_INDEX_9 = 9;
    public static final int STYLEABLE_132_INDEX_63 = 63;
    /**
     * STYLEABLE_20 has 22 entries, and each position from 0 to 21 has a constant. Position 0 reads
     * 2130968655, which is the only entry below the 2130968665 to 2130968669 run that follows it.
     */
    public static final int STYLEABLE_20_INDEX_0 = 0;
    public static final int STYLEABLE_33_INDEX_1 = 1;
    /**
     * STYLEABLE_54 is {16843017, 16843264, 2130969115}, and all three positions are named. This
     * one reads 16843017.
     */
    public static final int STYLEABLE_54_INDEX_0 = 0;
    public static final int STYLEABLE_75_INDEX_2 = 2;
    public static final int STYLEABLE_129_INDEX_2 = 2;
    public static final int STYLEABLE_132_INDEX_10 = 10;
    public static final int STYLEABLE_132_INDEX_64 = 64;
    public static final int STYLEABLE_20_INDEX_1 = 1;
    public static final int STYLEABLE_33_INDEX_2 = 2;
    public static final int STYLEABLE_54_INDEX_1 = 1;
    public static final int STYLEABLE_75_INDEX_3 = 3;
    /**
     * STYLEABLE_88 has five entries, each with a constant from 0 to 4. Position 0 reads
     * 2130969312, and position 1 reads 2130969314; the array has no 2130969313 between them.
     */
    public static final int STYLEABLE_88_INDEX_0 = 0;
    public static final int STYLEABLE_129_INDEX_3 = 3;
    public static final int STYLEABLE_132_INDEX_11 = 11;
    public static final int STYLEABLE_132_INDEX_65 = 65;
    public static final int STYLEABLE_20_INDEX_2 = 2;
    public static final int STYLEABLE_54_INDEX_2 = 2;
    public static final int STYLEABLE_88_INDEX_1 = 1;
    /**
     * STYLEABLE_115 has ten entries, named 0 to 9. Its values skip 2130968922, so from position 5
     * on, an entry is one more than 2130968917 plus its position: STYLEABLE_115[5] is 2130968923.
     */
    public static final int STYLEABLE_115_INDEX_0 = 0;
    public static final int STYLEABLE_129_INDEX_4 = 4;
    public static final int STYLEABLE_132_INDEX_12 = 12;
    public static final int STYLEABLE_132_INDEX_66 = 66;
    public static final int STYLEABLE_20_INDEX_3 = 3;
    public static final int STYLEABLE_34_INDEX_0 = 0;
    /**
     * STYLEABLE_76 has no constant for position 0 (16843277), so its named positions start here,
     * at 1, which reads 2130968949. Position 5, 2130969466, is likewise unnamed.
     */
    public static final int STYLEABLE_76_INDEX_1 = 1;
    public static final int STYLEABLE_88_INDEX_2 = 2;
    public static final int STYLEABLE_115_INDEX_1 = 1;
    public static final int STYLEABLE_129_INDEX_5 = 5;
    public static final int STYLEABLE_132_INDEX_13 = 13;
    public static final int STYLEABLE_132_INDEX_67 = 67;
    public static final int STYLEABLE_20_INDEX_4 = 4;
    public static final int STYLEABLE_34_INDEX_1 = 1;
    public static final int STYLEABLE_76_INDEX_2 = 2;
    public static final int STYLEABLE_88_INDEX_3 = 3;
    public static final int STYLEABLE_115_INDEX_2 = 2;
    public static final int STYLEABLE_129_INDEX_6 = 6;
    public static final int STYLEABLE_132_INDEX_14 = 14;
    public static final int STYLEABLE_132_INDEX_68 = 68;
    public static final int STYLEABLE_20_INDEX_5 = 5;
    /**
     * STYLEABLE_29 has 42 entries, at positions 0 to 41. Positions 2 (16842904) and 38
     * (2130969606) have no constant, and every other position does.
     */
    public static final int STYLEABLE_29_INDEX_0 = 0;
    public static final int STYLEABLE_34_INDEX_2 = 2;
    public static final int STYLEABLE_76_INDEX_3 = 3;
    public static final int STYLEABLE_88_INDEX_4 = 4;
    public static final int STYLEABLE_115_INDEX_3 = 3;
    public static final int STYLEABLE_129_INDEX_7 = 7;
    public static final int STYLEABLE_132_INDEX_15 = 15;
    public static final int STYLEABLE_132_INDEX_69 = 69;
    public static final int STYLEABLE_20_INDEX_6 = 6;
    public static final int STYLEABLE_29_INDEX_1 = 1;
    public static final int STYLEABLE_34_INDEX_3 = 3;
    public static final int STYLEABLE_76_INDEX_4 = 4;
    public static final int STYLEABLE_115_INDEX_4 = 4;
    public static final int STYLEABLE_129_INDEX_8 = 8;
    public static final int STYLEABLE_132_INDEX_16 = 16;
    public static final int STYLEABLE_132_INDEX_70 = 70;
    public static final int STYLEABLE_20_INDEX_7 = 7;
    /**
     * Position 2 of STYLEABLE_29 is skipped, so this constant follows STYLEABLE_29_INDEX_1 and
     * reads 16842923, the fourth entry.
     */
    public static final int STYLEABLE_29_INDEX_3 = 3;
    public static final int STYLEABLE_34_INDEX_4 = 4;
    /**
     * Position 5 of STYLEABLE_76 has no constant, so this one follows STYLEABLE_76_INDEX_4 and
     * reads 2130969553.
     */
    public static final int STYLEABLE_76_INDEX_6 = 6;
    public static final int STYLEABLE_115_INDEX_5 = 5;
    public static final int STYLEABLE_129_INDEX_9 = 9;
    public static final int STYLEABLE_132_INDEX_17 = 17;
    public static final int STYLEABLE_132_INDEX_71 = 71;
    public static final int STYLEABLE_20_INDEX_8 = 8;
    public static final int STYLEABLE_29_INDEX_4 = 4;
    public static final int STYLEABLE_34_INDEX_5 = 5;
    public static final int STYLEABLE_76_INDEX_7 = 7;
    public static final int STYLEABLE_115_INDEX_6 = 6;
    public static final int STYLEABLE_129_INDEX_10 = 10;
    public static final int STYLEABLE_132_INDEX_18 = 18;
    public static final int STYLEABLE_20_INDEX_9 = 9;
    public static final int STYLEABLE_29_INDEX_5 = 5;
    public static final int STYLEABLE_34_INDEX_6 = 6;
    public static final int STYLEABLE_76_INDEX_8 = 8;
    public static final int STYLEABLE_115_INDEX_7 = 7;
    public static final int STYLEABLE_129_INDEX_11 = 11;
    public static final int STYLEABLE_132_INDEX_19 = 19;
    /**
     * STYLEABLE_133[0] is 16842804. The same id is also at position 0 of STYLEABLE_17, 18, 29, 86,
     * 113, 114 and 135. That match holds only at position 0; later positions of those arrays
     * diverge.
     */
    public static final int STYLEABLE_133_INDEX_0 = 0;
    public static final int STYLEABLE_20_INDEX_10 = 10;
    public static final int STYLEABLE_29_INDEX_6 = 6;
    public static final int STYLEABLE_34_INDEX_7 = 7;
    public static final int STYLEABLE_76_INDEX_9 = 9;
    public static final int STYLEABLE_115_INDEX_8 = 8;
    public static final int STYLEABLE_129_INDEX_12 = 12;
    public static final int STYLEABLE_132_INDEX_20 = 20;
    /**
     * Reads STYLEABLE_133[1], 2130969015. The three STYLEABLE_133 constants cover the whole array.
     */
    public static final int STYLEABLE_133_INDEX_1 = 1;
    public static final int STYLEABLE_20_INDEX_11 = 11;
    public static final int STYLEABLE_29_INDEX_7 = 7;
    public static final int STYLEABLE_34_INDEX_8 = 8;
    public static final int STYLEABLE_115_INDEX_9 = 9;
    public static final int STYLEABLE_129_INDEX_13 = 13;
    public static final int STYLEABLE_132_INDEX_21 = 21;
    public static final int STYLEABLE_133_INDEX_2 = 2;
    public static final int STYLEABLE_20_INDEX_12 = 12;
    public static final int STYLEABLE_29_INDEX_8 = 8;
    public static final int STYLEABLE_34_INDEX_9 = 9;
    /**
     * STYLEABLE_77 starts with 16843191, 16843192, 16843193, 16843194, which are STYLEABLE_74
     * positions 1 to 4 shifted down by one. So STYLEABLE_77_INDEX_0 and STYLEABLE_74_INDEX_1
     * select the same id, and using either constant on the other array reads a neighbouring entry.
     */
    public static final int STYLEABLE_77_INDEX_0 = 0;
    public static final int STYLEABLE_129_INDEX_14 = 14;
    public static final int STYLEABLE_132_INDEX_22 = 22;
    public static final int STYLEABLE_20_INDEX_13 = 13;
    public static final int STYLEABLE_29_INDEX_9 = 9;
    public static final int STYLEABLE_34_INDEX_10 = 10;
    public static final int STYLEABLE_77_INDEX_1 = 1;
    /**
     * STYLEABLE_116 has 11 entries. Positions 7 and 8 (2130969598, 2130969606) have no constant,
     * so its named positions are 0 to 6, 9 and 10.
     */
    public static final int STYLEABLE_116_INDEX_0 = 0;
    public static final int STYLEABLE_129_INDEX_15 = 15;
    public static final int STYLEABLE_132_INDEX_23 = 23;
    public static final int STYLEABLE_20_INDEX_14 = 14;
    public static final int STYLEABLE_29_INDEX_10 = 10;
    public static final int STYLEABLE_34_INDEX_11 = 11;
    public static final int STYLEABLE_77_INDEX_2 = 2;
    public static final int STYLEABLE_116_INDEX_1 = 1;
    public static final int STYLEABLE_129_INDEX_16 = 16;
    public static final int STYLEABLE_132_INDEX_24 = 24;
    public static final int STYLEABLE_20_INDEX_15 = 15;
    public static final int STYLEABLE_29_INDEX_11 = 11;
    public static final int STYLEABLE_34_INDEX_12 = 12;
    public static final int STYLEABLE_77_INDEX_3 = 3;
    public static final int STYLEABLE_116_INDEX_2 = 2;
    public static final int STYLEABLE_129_INDEX_17 = 17;
    public static final int STYLEABLE_132_INDEX_25 = 25;
    public static final int STYLEABLE_20_INDEX_16 = 16;
    public static final int STYLEABLE_29_INDEX_12 = 12;
    public static final int STYLEABLE_34_INDEX_13 = 13;
    public static final int STYLEABLE_77_INDEX_4 = 4;
    /**
     * STYLEABLE_98 has five entries, named 0 to 4. Position 0 reads 16843093, and position 4 reads
     * 2130969598.
     */
    public static final int STYLEABLE_98_INDEX_0 = 0;
    public static final int STYLEABLE_116_INDEX_3 = 3;
    public static final int STYLEABLE_129_INDEX_18 = 18;
    public static final int STYLEABLE_132_INDEX_26 = 26;
    public static final int STYLEABLE_20_INDEX_17 = 17;
    public static final int STYLEABLE_29_INDEX_13 = 13;
    public static final int STYLEABLE_34_INDEX_14 = 14;
    public static final int STYLEABLE_77_INDEX_5 = 5;
    public static final int STYLEABLE_98_INDEX_1 = 1;
    public static final int STYLEABLE_116_INDEX_4 = 4;
    public static final int STYLEABLE_129_INDEX_19 = 19;
    public static final int STYLEABLE_132_INDEX_27 = 27;
    public static final int STYLEABLE_20_INDEX_18 = 18;
    public static final int STYLEABLE_29_INDEX_14 = 14;
    public static final int STYLEABLE_34_INDEX_15 = 15;
    public static final int STYLEABLE_77_INDEX_6 = 6;
    public static final int STYLEABLE_98_INDEX_2 = 2;
    public static final int STYLEABLE_116_INDEX_5 = 5;
    public static final int STYLEABLE_129_INDEX_20 = 20;
    public static final int STYLEABLE_132_INDEX_28 = 28;
    public static final int STYLEABLE_20_INDEX_19 = 19;
    public static final int STYLEABLE_29_INDEX_15 = 15;
    public static final int STYLEABLE_34_INDEX_16 = 16;
    public static final int STYLEABLE_77_INDEX_7 = 7;
    public static final int STYLEABLE_98_INDEX_3 = 3;
    public static final int STYLEABLE_116_INDEX_6 = 6;
    public static final int STYLEABLE_129_INDEX_21 = 21;
    public static final int STYLEABLE_132_INDEX_29 = 29;
    public static final int STYLEABLE_20_INDEX_20 = 20;
    public static final int STYLEABLE_29_INDEX_16 = 16;
    public static final int STYLEABLE_34_INDEX_17 = 17;
    public static final int STYLEABLE_77_INDEX_8 = 8;
    public static final int STYLEABLE_98_INDEX_4 = 4;
    /**
     * After the unnamed positions 7 and 8, this constant reads STYLEABLE_116[9], 2130969705.
     * Position 10 is 2130969706.
     */
    public static final int STYLEABLE_116_INDEX_9 = 9;
    public static final int STYLEABLE_129_INDEX_22 = 22;
    public static final int STYLEABLE_132_INDEX_30 = 30;
    public static final int STYLEABLE_20_INDEX_21 = 21;
    public static final int STYLEABLE_29_INDEX_17 = 17;
    public static final int STYLEABLE_34_INDEX_18 = 18;
    public static final int STYLEABLE_77_INDEX_9 = 9;
    public static final int STYLEABLE_116_INDEX_10 = 10;
    public static final int STYLEABLE_129_INDEX_23 = 23;
    public static final int STYLEABLE_132_INDEX_31 = 31;
    public static final int STYLEABLE_29_INDEX_18 = 18;
    public static final int STYLEABLE_34_INDEX_19 = 19;
    /**
     * STYLEABLE_73 has six entries, all named. Position 0 reads 16843296, and positions 2 to 5
     * hold the consecutive ids 2130969637 to 2130969640.
     */
    public static final int STYLEABLE_73_INDEX_0 = 0;
    /**
     * STYLEABLE_99 has 14 entries, each with a constant from 0 to 13. Position 0 reads 2130968663,
     * an id that is also at position 3 of STYLEABLE_24 and STYLEABLE_117.
     */
    public static final int STYLEABLE_99_INDEX_0 = 0;
    public static final int STYLEABLE_129_INDEX_24 = 24;
    public static final int STYLEABLE_132_INDEX_32 = 32;
    public static final int STYLEABLE_29_INDEX_19 = 19;
    public static final int STYLEABLE_34_INDEX_20 = 20;
    public static final int STYLEABLE_73_INDEX_1 = 1;
    public static final int STYLEABLE_99_INDEX_1 = 1;
    /**
     * STYLEABLE_117 has eight entries, but only positions 2 to 6 are named. This one reads
     * 16843840. Positions 0, 1 and 7 are read, if at all, without a constant from this class.
     */
    public static final int STYLEABLE_117_INDEX_2 = 2;
    public static final int STYLEABLE_129_INDEX_25 = 25;
    public static final int STYLEABLE_132_INDEX_33 = 33;
    public static final int STYLEABLE_29_INDEX_20 = 20;
    public static final int STYLEABLE_34_INDEX_21 = 21;
    public static final int STYLEABLE_73_INDEX_2 = 2;
    /**
     * STYLEABLE_79 has 11 entries. Position 5 (2130968736) is unnamed, so the constants run 0 to 4
     * and 6 to 10, and this one reads 16843015.
     */
    public static final int STYLEABLE_79_INDEX_0 = 0;
    public static final int STYLEABLE_99_INDEX_2 = 2;
    public static final int STYLEABLE_117_INDEX_3 = 3;
    public static final int STYLEABLE_129_INDEX_26 = 26;
    public static final int STYLEABLE_132_INDEX_34 = 34;
    /**
     * STYLEABLE_23 is {16843072, 2130968888, 2130969180}, and all three positions are named.
     */
    public static final int STYLEABLE_23_INDEX_0 = 0;
    public static final int STYLEABLE_29_INDEX_21 = 21;
    public static final int STYLEABLE_34_INDEX_22 = 22;
    public static final int STYLEABLE_73_INDEX_3 = 3;
    public static final int STYLEABLE_79_INDEX_1 = 1;
    public static final int STYLEABLE_99_INDEX_3 = 3;
    public static final int STYLEABLE_117_INDEX_4 = 4;
    public static final int STYLEABLE_132_INDEX_35 = 35;
    public static final int STYLEABLE_23_INDEX_1 = 1;
    public static final int STYLEABLE_29_INDEX_22 = 22;
    public static final int STYLEABLE_34_INDEX_23 = 23;
    public static final int STYLEABLE_73_INDEX_4 = 4;
    public static final int STYLEABLE_79_INDEX_2 = 2;
    public static final int STYLEABLE_99_INDEX_4 = 4;
    public static final int STYLEABLE_117_INDEX_5 = 5;
    /**
     * STYLEABLE_130 has 16 entries. Constants exist for positions 0 to 10, 12 and 14, and position
     * 0 reads 16842901.
     */
    public static final int STYLEABLE_130_INDEX_0 = 0;
    public static final int STYLEABLE_132_INDEX_36 = 36;
    public static final int STYLEABLE_23_INDEX_2 = 2;
    public static final int STYLEABLE_29_INDEX_23 = 23;
    public static final int STYLEABLE_73_INDEX_5 = 5;
    public static final int STYLEABLE_79_INDEX_3 = 3;
    public static final int STYLEABLE_99_INDEX_5 = 5;
    public static final int STYLEABLE_117_INDEX_6 = 6;
    public static final int STYLEABLE_130_INDEX_1 = 1;
    public static final int STYLEABLE_132_INDEX_37 = 37;
    public static final int STYLEABLE_29_INDEX_24 = 24;
    public static final int STYLEABLE_35_INDEX_0 = 0;
    public static final int STYLEABLE_79_INDEX_4 = 4;
    public static final int STYLEABLE_99_INDEX_6 = 6;
    public static final int STYLEABLE_130_INDEX_2 = 2;
    public static final int STYLEABLE_132_INDEX_38 = 38;
    /**
     * STYLEABLE_24 and STYLEABLE_117 agree on positions 0 to 4 and differ from position 5 on:
     * STYLEABLE_24[5] is 2130968689, while STYLEABLE_117[5] is 2130968916. STYLEABLE_117_INDEX_5
     * applied to STYLEABLE_24 would therefore read the wrong id without any error.
     */
    public static final int STYLEABLE_24_INDEX_0 = 0;
    public static final int STYLEABLE_29_INDEX_25 = 25;
    public static final int STYLEABLE_35_INDEX_1 = 1;
    public static final int STYLEABLE_74_INDEX_0 = 0;
    public static final int STYLEABLE_79_INDEX_6 = 6;
    public static final int STYLEABLE_99_INDEX_7 = 7;
    public static final int STYLEABLE_130_INDEX_3 = 3;
    public static final int STYLEABLE_132_INDEX_39 = 39;
    public static final int STYLEABLE_24_INDEX_1 = 1;
    public static final int STYLEABLE_29_INDEX_26 = 26;
    public static final int STYLEABLE_74_INDEX_1 = 1;
    public static final int STYLEABLE_79_INDEX_7 = 7;
    public static final int STYLEABLE_99_INDEX_8 = 8;
    public static final int STYLEABLE_130_INDEX_4 = 4;
    public static final int STYLEABLE_132_INDEX_40 = 40;
    /**
     * STYLEABLE_11 has nine entries, named 0 to 8. Its position 3 holds 2130968999, the same id
     * found at STYLEABLE_74[9] and STYLEABLE_120[6], so each array needs its own constant for it.
     */
    public static final int STYLEABLE_11_INDEX_0 = 0;
    public static final int STYLEABLE_24_INDEX_2 = 2;
    public static final int STYLEABLE_29_INDEX_27 = 27;
    public static final int STYLEABLE_74_INDEX_2 = 2;
    public static final int STYLEABLE_79_INDEX_8 = 8;
    public static final int STYLEABLE_99_INDEX_9 = 9;
    /**
     * STYLEABLE_120 has ten entries, each with a constant. Position 0 reads 16843039, and position
     * 6 reads 2130968999.
     */
    public static final int STYLEABLE_120_INDEX_0 = 0;
    public static final int STYLEABLE_130_INDEX_5 = 5;
    public static final int STYLEABLE_132_INDEX_41 = 41;
    public static final int STYLEABLE_11_INDEX_1 = 1;
    public static final int STYLEABLE_24_INDEX_3 = 3;
    public static final int STYLEABLE_29_INDEX_28 = 28;
    public static final int STYLEABLE_74_INDEX_3 = 3;
    public static final int STYLEABLE_79_INDEX_9 = 9;
    public static final int STYLEABLE_99_INDEX_10 = 10;
    public static final int STYLEABLE_120_INDEX_1 = 1;
    public static final int STYLEABLE_130_INDEX_6 = 6;
    public static final int STYLEABLE_132_INDEX_42 = 42;
    public static final int STYLEABLE_11_INDEX_2 = 2;
    public static final int STYLEABLE_24_INDEX_4 = 4;
    public static final int STYLEABLE_29_INDEX_29 = 29;
    public static final int STYLEABLE_74_INDEX_4 = 4;
    public static final int STYLEABLE_79_INDEX_10 = 10;
    public static final int STYLEABLE_99_INDEX_11 = 11;
    public static final int STYLEABLE_120_INDEX_2 = 2;
    public static final int STYLEABLE_130_INDEX_7 = 7;
    public static final int STYLEABLE_132_INDEX_43 = 43;
    public static final int STYLEABLE_11_INDEX_3 = 3;
    public static final int STYLEABLE_24_INDEX_5 = 5;
    public static final int STYLEABLE_29_INDEX_30 = 30;
    public static final int STYLEABLE_74_INDEX_5 = 5;
    public static final int STYLEABLE_99_INDEX_12 = 12;
    public static final int STYLEABLE_120_INDEX_3 = 3;
    public static final int STYLEABLE_130_INDEX_8 = 8;
    public static final int STYLEABLE_132_INDEX_44 = 44;
    public static final int STYLEABLE_11_INDEX_4 = 4;
    public static final int STYLEABLE_24_INDEX_6 = 6;
    public static final int STYLEABLE_29_INDEX_31 = 31;
    public static final int STYLEABLE_74_INDEX_6 = 6;
    public static final int STYLEABLE_99_INDEX_13 = 13;
    public static final int STYLEABLE_120_INDEX_4 = 4;
    public static final int STYLEABLE_130_INDEX_9 = 9;
    public static final int STYLEABLE_132_INDEX_45 = 45;
    public static final int STYLEABLE_11_INDEX_5 = 5;
    public static final int STYLEABLE_24_INDEX_7 = 7;
    public static final int STYLEABLE_29_INDEX_32 = 32;
    public static final int STYLEABLE_74_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_5 = 5;
    public static final int STYLEABLE_130_INDEX_10 = 10;
    public static final int STYLEABLE_132_INDEX_46 = 46;
    public static final int STYLEABLE_11_INDEX_6 = 6;
    public static final int STYLEABLE_24_INDEX_8 = 8;
    public static final int STYLEABLE_29_INDEX_33 = 33;
    public static final int STYLEABLE_74_INDEX_8 = 8;
    /**
     * STYLEABLE_82 is {2130968736, 2130969908}. 2130969908 is also the only entry of STYLEABLE_127
     * and the last entry of STYLEABLE_79.
     */
    public static final int STYLEABLE_82_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_6 = 6;
    /**
     * STYLEABLE_130 position 11 has no constant, so the named positions jump from 10 to 12, which
     * reads 16844165.
     */
    public static final int STYLEABLE_130_INDEX_12 = 12;
    public static final int STYLEABLE_132_INDEX_47 = 47;
    public static final int STYLEABLE_11_INDEX_7 = 7;
    public static final int STYLEABLE_24_INDEX_9 = 9;
    public static final int STYLEABLE_29_INDEX_34 = 34;
    public static final int STYLEABLE_74_INDEX_9 = 9;
    public static final int STYLEABLE_82_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_7 = 7;
    public static final int STYLEABLE_130_INDEX_14 = 14;
    public static final int STYLEABLE_132_INDEX_48 = 48;
    public static final int STYLEABLE_11_INDEX_8 = 8;
    public static final int STYLEABLE_24_INDEX_10 = 10;
    public static final int STYLEABLE_29_INDEX_35 = 35;
    public static final int STYLEABLE_74_INDEX_10 = 10;
    public static final int STYLEABLE_120_INDEX_8 = 8;
    public static final int STYLEABLE_132_INDEX_49 = 49;
    public static final int STYLEABLE_24_INDEX_11 = 11;
    public static final int STYLEABLE_29_INDEX_36 = 36;
    public static final int STYLEABLE_74_INDEX_11 = 11;
    /**
     * STYLEABLE_83 holds just the pair 2130969598 and 2130969606. Several larger arrays hold the
     * same pair side by side without constants for it, for example STYLEABLE_132 at 60 and 61 and
     * STYLEABLE_116 at 7 and 8.
     */
    public static final int STYLEABLE_83_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_9 = 9;
    /**
     * STYLEABLE_131 has one entry, 2130969811, so position 0 is its only valid index.
     */
    public static final int STYLEABLE_131_INDEX_0 = 0;
    public static final int STYLEABLE_132_INDEX_50 = 50;
    public static final int STYLEABLE_24_INDEX_12 = 12;
    public static final int STYLEABLE_29_INDEX_37 = 37;
    public static final int STYLEABLE_74_INDEX_12 = 12;
    public static final int STYLEABLE_83_INDEX_1 = 1;
    public static final int STYLEABLE_132_INDEX_51 = 51;
    /**
     * STYLEABLE_13 holds three consecutive ids, 2130969285 to 2130969287, at positions 0 to 2, all
     * named.
     */
    public static final int STYLEABLE_13_INDEX_0 = 0;
    public static final int STYLEABLE_24_INDEX_13 = 13;
    /**
     * Position 38 of STYLEABLE_29 has no constant, so the named positions go from 37 (2130969598)
     * straight to 39, which reads 2130969616.
     */
    public static final int STYLEABLE_29_INDEX_39 = 39;
    public static final int STYLEABLE_74_INDEX_13 = 13;
    /**
     * Constants are looked up by name, so their interleaved declaration order has no effect. This
     * first position of STYLEABLE_132 (16842766) is declared near the end of the list.
     */
    public static final int STYLEABLE_132_INDEX_0 = 0;
    public static final int STYLEABLE_132_INDEX_52 = 52;
    public static final int STYLEABLE_13_INDEX_1 = 1;
    public static final int STYLEABLE_24_INDEX_14 = 14;
    public static final int STYLEABLE_29_INDEX_40 = 40;
    /**
     * STYLEABLE_48 is {2130968686, 2130968687}, and both positions are named.
     */
    public static final int STYLEABLE_48_INDEX_0 = 0;
    public static final int STYLEABLE_74_INDEX_14 = 14;
    public static final int STYLEABLE_132_INDEX_1 = 1;
    public static final int STYLEABLE_132_INDEX_53 = 53;
    public static final int STYLEABLE_13_INDEX_2 = 2;
    public static final int STYLEABLE_24_INDEX_15 = 15;
    public static final int STYLEABLE_29_INDEX_41 = 41;
    public static final int STYLEABLE_48_INDEX_1 = 1;
    public static final int STYLEABLE_74_INDEX_15 = 15;
    public static final int STYLEABLE_85_INDEX_0 = 0;
    /**
     * STYLEABLE_107 holds the single id 2130969367, which is also STYLEABLE_33[1]. The same id is
     * therefore reached through position 0 here and position 1 there.
     */
    public static final int STYLEABLE_107_INDEX_0 = 0;
    public static final int STYLEABLE_132_INDEX_2 = 2;
    public static final int STYLEABLE_132_INDEX_54 = 54;
    public static final int STYLEABLE_24_INDEX_16 = 16;
    public static final int STYLEABLE_74_INDEX_16 = 16;
    public static final int STYLEABLE_85_INDEX_1 = 1;
    public static final int STYLEABLE_132_INDEX_3 = 3;
    /**
     * Last index constant: STYLEABLE_132[55] is 2130969522, the middle of the 54 to 56 run.
     */
    public static final int STYLEABLE_132_INDEX_55 = 55;

    // Attribute arrays---------------------------------------------------------
    public static final int[] STYLEABLE_1 = new int[] {2130968654, 2130968661, 2130968662, 2130968898, 2130968899,
            2130968900, 2130968901, 2130968902, 2130968903, 2130968943, 2130968967, 2130968968, 2130968999,
            2130969126, 2130969134, 2130969142, 2130969143, 2130969147, 2130969164, 2130969186, 2130969311,
            2130969461, 2130969536, 2130969544, 2130969545, 2130969713, 2130969717, 2130969852, 2130969866};
    /**
     * Each array field is final, which fixes the reference but not the elements. Every reader gets
     * the same array object, so a write to an element through one reference is seen by all others.
     * The arrays are created in declaration order during class initialization. STYLEABLE_2 holds
     * one id, 16842931, which is also position 0 of STYLEABLE_43, 68 and 101.
     */
    public static final int[] STYLEABLE_2 = new int[] {16842931};
    public static final int[] STYLEABLE_3 = new int[] {16843071};
    /**
     * STYLEABLE_4 has length 0: a loop over it runs zero times, and reading any position throws
     * ArrayIndexOutOfBoundsException. STYLEABLE_14 is empty as well, but each initializer creates
     * its own array, so STYLEABLE_4 == STYLEABLE_14 is false.
     */
    public static final int[] STYLEABLE_4 = new int[] { };
    public static final int[] STYLEABLE_5 = new int[] {2130968654, 2130968661, 2130968814, 2130969126, 2130969717,
            2130969866};
    public static final int[] STYLEABLE_6 = new int[] {2130969030, 2130969170};
    public static final int[] STYLEABLE_7 = new int[] {16842994, 2130968730, 2130968733, 2130969300, 2130969301,
            2130969456, 2130969620, 2130969641};
    /**
     * STYLEABLE_8 and STYLEABLE_123 hold the same six ids in the same order. They are still
     * separate objects: Arrays.equals on the two is true, while == is false.
     */
    public static final int[] STYLEABLE_8 = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_9 = new int[] {16842960, 16843161};
    public static final int[] STYLEABLE_10 = new int[] {16843161, 16843849, 16843850, 16843851};
    public static final int[] STYLEABLE_11 = new int[] {16842964, 16843919, 16844096, 2130968999, 2130969031,
            2130969289, 2130969290, 2130969291, 2130969703};
    public static final int[] STYLEABLE_12 = new int[] {2130969694, 2130969695, 2130969699, 2130969700};
    public static final int[] STYLEABLE_13 = new int[] {2130969285, 2130969286, 2130969287};
    public static final int[] STYLEABLE_14 = new int[] { };
    public static final int[] STYLEABLE_15 = new int[] {16843033, 2130969682, 2130969849, 2130969850};
    public static final int[] STYLEABLE_16 = new int[] {16843074, 2130969842, 2130969843, 2130969844};
    public static final int[] STYLEABLE_17 = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
    public static final int[] STYLEABLE_18 = new int[] {16842804, 2130968647, 2130968648, 2130968649, 2130968650,
            2130968651, 2130968980, 2130968981, 2130968982, 2130968983, 2130968985, 2130968986, 2130968987,
            2130968988, 2130969003, 2130969065, 2130969101, 2130969111, 2130969213, 2130969293, 2130969761,
            2130969816};
    /**
     * STYLEABLE_19 is one of the largest tables and has no index constant in this class. Its first
     * two entries, 16842839 and 16842926, are below all of the 2130968579-and-up ids that follow.
     */
    public static final int[] STYLEABLE_19 = new int[] {16842839, 16842926, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
            2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
            2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
            2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968621, 2130968622,
            2130968623, 2130968624, 2130968644, 2130968702, 2130968722, 2130968723, 2130968724, 2130968725,
            2130968726, 2130968734, 2130968735, 2130968761, 2130968772, 2130968827, 2130968828, 2130968829,
            2130968831, 2130968832, 2130968833, 2130968834, 2130968859, 2130968861, 2130968882, 2130968913,
            2130968964, 2130968965, 2130968966, 2130968970, 2130968975, 2130968992, 2130968993, 2130968996,
            2130968997, 2130968998, 2130969142, 2130969158, 2130969296, 2130969297, 2130969298, 2130969299,
            2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309,
            2130969310, 2130969488, 2130969489, 2130969490, 2130969535, 2130969537, 2130969552, 2130969554,
            2130969555, 2130969556, 2130969589, 2130969592, 2130969593, 2130969594, 2130969670, 2130969671,
            2130969725, 2130969784, 2130969786, 2130969787, 2130969788, 2130969790, 2130969791, 2130969792,
            2130969793, 2130969804, 2130969805, 2130969869, 2130969870, 2130969872, 2130969873, 2130969916,
            2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937,
            2130969938, 2130969939};
    /**
     * STYLEABLE_20 is fully named by STYLEABLE_20_INDEX_0 to STYLEABLE_20_INDEX_21. Inserting an
     * id here would shift every later entry and leave each constant above the insertion point
     * reading the entry before its intended one.
     */
    public static final int[] STYLEABLE_20 = new int[] {2130968655, 2130968665, 2130968666, 2130968667, 2130968668,
            2130968669, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677,
            2130968678, 2130968679, 2130969144, 2130969145, 2130969387, 2130969468, 2130969470, 2130969913,
            2130969914};
    public static final int[] STYLEABLE_21 = new int[] {16843065, 2130969131, 2130969165, 2130969400, 2130969611,
            2130969613, 2130969882, 2130969885, 2130969890};
    public static final int[] STYLEABLE_22 = new int[] {2130968620, 2130968663, 2130968999, 2130969049, 2130969050,
            2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969135, 2130969395, 2130969460,
            2130969481, 2130969483, 2130969484, 2130969566};
    public static final int[] STYLEABLE_23 = new int[] {16843072, 2130968888, 2130969180};
    /**
     * Worked layout of STYLEABLE_24: 16843039, 16843040, 16843840 sit at 0 to 2, and 2130968663 is
     * at 3. The STYLEABLE_60 ids 2130969336 to 2130969487 occupy positions 14 to 20, then
     * 2130969598, 2130969606 and 2130969610 are at 21 to 23.
     */
    public static final int[] STYLEABLE_24 = new int[] {16843039, 16843040, 16843840, 2130968663, 2130968688,
            2130968689, 2130968690, 2130968691, 2130968692, 2130968694, 2130968695, 2130968696, 2130968697,
            2130969118, 2130969336, 2130969337, 2130969338, 2130969481, 2130969483, 2130969484, 2130969487,
            2130969598, 2130969606, 2130969610};
    public static final int[] STYLEABLE_25 = new int[] {2130968625};
    public static final int[] STYLEABLE_26 = new int[] {2130969551, 2130969609};
    public static final int[] STYLEABLE_27 = new int[] {16843071, 16843072, 2130968738, 2130968739, 2130968740,
            2130968742, 2130968743, 2130968744, 2130968904, 2130968905, 2130968907, 2130968908, 2130968910};
    public static final int[] STYLEABLE_28 = new int[] {16843016, 2130968758, 2130968759, 2130968760};
    /**
     * STYLEABLE_29 has 42 entries: seven ids below 2130968764 at positions 0 to 6, then larger ids
     * up to 2130969821 at position 41, which STYLEABLE_29_INDEX_41 reads.
     */
    public static final int[] STYLEABLE_29 = new int[] {16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130968764, 2130968765, 2130968769, 2130968770, 2130968773, 2130968774, 2130968775,
            2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968788,
            2130968789, 2130968790, 2130968792, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811,
            2130968812, 2130968813, 2130969017, 2130969132, 2130969148, 2130969152, 2130969571, 2130969598,
            2130969606, 2130969616, 2130969806, 2130969821};
    public static final int[] STYLEABLE_30 = new int[] {2130968763, 2130968784, 2130968785, 2130968786, 2130969595,
            2130969642, 2130969643};
    public static final int[] STYLEABLE_31 = new int[] {2130969166, 2130969168, 2130969169};
    public static final int[] STYLEABLE_32 = new int[] {2130968803, 2130968806};
    public static final int[] STYLEABLE_33 = new int[] {2130968804, 2130969367, 2130969596};
    /**
     * STYLEABLE_34 has 24 entries, each named from 0 to 23. Positions 4 to 11 hold the consecutive
     * ids 2130969033 to 2130969040, so STYLEABLE_34[K] equals 2130969029 plus K for K from 4 to
     * 11.
     */
    public static final int[] STYLEABLE_34 = new int[] {2130968818, 2130968819, 2130968820, 2130968911, 2130969033,
            2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969048,
            2130969113, 2130969390, 2130969578, 2130969580, 2130969704, 2130969852, 2130969854, 2130969855,
            2130969862, 2130969865, 2130969868};
    public static final int[] STYLEABLE_35 = new int[] {2130969223, 2130969224};
    public static final int[] STYLEABLE_36 = new int[] {16843173, 16843551, 16844359, 2130968626, 2130969209};
    public static final int[] STYLEABLE_37 = new int[] {16843015, 2130968727, 2130968736, 2130968737};
    /**
     * STYLEABLE_38 and STYLEABLE_41 share their first 13 entries, positions 0 to 12, and split at
     * position 13: 16843551 here and 16843189 in STYLEABLE_41. Neither array has index constants
     * in this class.
     */
    public static final int[] STYLEABLE_38 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968630, 2130968633, 2130968683, 2130968684, 2130968685, 2130968757, 2130968893,
            2130968894, 2130968979, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
            2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969095,
            2130969096, 2130969097, 2130969098, 2130969099, 2130969121, 2130969225, 2130969226, 2130969227,
            2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
            2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
            2130969277, 2130969278, 2130969279, 2130969280, 2130969283, 2130969288, 2130969450, 2130969451,
            2130969496, 2130969519, 2130969528, 2130969546, 2130969547, 2130969548, 2130969893, 2130969895,
            2130969897, 2130969921};
    public static final int[] STYLEABLE_39 = new int[] {16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968683,
            2130968684, 2130968685, 2130968757, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799,
            2130968890, 2130968893, 2130968894, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085,
            2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093,
            2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969121, 2130969217, 2130969225,
            2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
            2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
            2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
            2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
            2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969272, 2130969273, 2130969274,
            2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969283, 2130969284,
            2130969288};
    public static final int[] STYLEABLE_40 = new int[] {2130968896, 2130969524};
    public static final int[] STYLEABLE_41 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130968630, 2130968633, 2130968683, 2130968684, 2130968685, 2130968757,
            2130968889, 2130968893, 2130968894, 2130968962, 2130968979, 2130969081, 2130969082, 2130969083,
            2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091,
            2130969092, 2130969093, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969121,
            2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
            2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
            2130969241, 2130969242, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
            2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
            2130969267, 2130969268, 2130969269, 2130969270, 2130969272, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969283, 2130969288, 2130969450,
            2130969451, 2130969496, 2130969519, 2130969528, 2130969548, 2130969895, 2130969897};
    public static final int[] STYLEABLE_42 = new int[] {2130969208, 2130969702};
    public static final int[] STYLEABLE_43 = new int[] {16842931, 2130969220, 2130969221, 2130969222, 2130969271,
            2130969281, 2130969282};
    public static final int[] STYLEABLE_44 = new int[] {2130968642, 2130968937, 2130968938, 2130968939, 2130968940,
            2130968941, 2130968942, 2130968944, 2130968945, 2130968946, 2130969397};
    public static final int[] STYLEABLE_45 = new int[] {2130968640, 2130968641, 2130968680, 2130968826, 2130968984,
            2130969117, 2130969669, 2130969827};
    public static final int[] STYLEABLE_46 = new int[] {2130968999};
    public static final int[] STYLEABLE_47 = new int[] {2130968817, 2130968999, 2130969041, 2130969042, 2130969132,
            2130969616, 2130969633};
    public static final int[] STYLEABLE_48 = new int[] {2130968686, 2130968687};
    public static final int[] STYLEABLE_49 = new int[] {16842766, 2130968663, 2130968664, 2130968701, 2130968999,
            2130969017, 2130969056, 2130969057, 2130969132, 2130969146, 2130969389, 2130969542, 2130969571,
            2130969598, 2130969606, 2130969616, 2130969906};
    public static final int[] STYLEABLE_50 = new int[] {2130968686};
    public static final int[] STYLEABLE_51 = new int[] {2130969197, 2130969294};
    public static final int[] STYLEABLE_52 = new int[] {2130969102, 2130969103, 2130969104, 2130969105, 2130969106,
            2130969107, 2130969108};
    public static final int[] STYLEABLE_53 = new int[] {16844082, 16844083, 16844095, 16844143, 16844144,
            2130969100, 2130969110, 2130969111, 2130969112, 2130969902};
    public static final int[] STYLEABLE_54 = new int[] {16843017, 16843264, 2130969115};
    public static final int[] STYLEABLE_55 = new int[] {16842755, 16842960, 16842961};
    public static final int[] STYLEABLE_56 = new int[] {16842755, 16842961};
    public static final int[] STYLEABLE_57 = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_58 = new int[] {16843173, 16844052};
    public static final int[] STYLEABLE_59 = new int[] {2130968628, 2130968698, 2130968720, 2130968912, 2130968934,
            2130969159, 2130969160, 2130969161, 2130969162, 2130969479, 2130969573, 2130969574, 2130969576,
            2130969923};
    /**
     * STYLEABLE_60 is the same seven ids found at STYLEABLE_24 positions 14 to 20, but here they
     * sit at 0 to 6. For example, 2130969481 is STYLEABLE_60[3] but STYLEABLE_24[17].
     */
    public static final int[] STYLEABLE_60 = new int[] {2130969336, 2130969337, 2130969338, 2130969481, 2130969483,
            2130969484, 2130969487};
    public static final int[] STYLEABLE_61 = new int[] {16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968936, 2130969116, 2130969450,
            2130969452, 2130969893, 2130969895, 2130969897};
    /**
     * STYLEABLE_62 and STYLEABLE_64 match through position 15 and differ at 16: 2130969925 here,
     * 2130969924 there. STYLEABLE_62 then continues to 2130969929, while STYLEABLE_64 stops at
     * 2130969928.
     */
    public static final int[] STYLEABLE_62 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968936, 2130969116, 2130969450, 2130969452, 2130969895,
            2130969897, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929};
    public static final int[] STYLEABLE_63 = new int[] {2130968936, 2130968979, 2130969116, 2130969206, 2130969452,
            2130969496, 2130969498, 2130969499, 2130969500, 2130969501, 2130969644, 2130969895};
    public static final int[] STYLEABLE_64 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968936, 2130969116, 2130969450, 2130969452, 2130969895,
            2130969897, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928};
    public static final int[] STYLEABLE_65 = new int[] {2130969116, 2130969452, 2130969453, 2130969454, 2130969471,
            2130969473, 2130969474, 2130969899, 2130969900, 2130969901, 2130969918, 2130969919, 2130969920};
    public static final int[] STYLEABLE_66 = new int[] {16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702, 2130968683, 2130968684, 2130968685, 2130968757, 2130968893, 2130968894,
            2130969121, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
            2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
            2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
            2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969272, 2130969273,
            2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969283,
            2130969288, 2130969388, 2130969392, 2130969399, 2130969403};
    public static final int[] STYLEABLE_67 = new int[] {16842927, 16842948, 16843046, 16843047, 16843048,
            2130968968, 2130968973, 2130969393, 2130969614};
    public static final int[] STYLEABLE_68 = new int[] {16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_69 = new int[] {2130969163, 2130969167};
    public static final int[] STYLEABLE_70 = new int[] {16843436, 16843437};
    public static final int[] STYLEABLE_71 = new int[] {2130968656, 2130968657, 2130968658, 2130968659};
    public static final int[] STYLEABLE_72 = new int[] {2130969339, 2130969340, 2130969341, 2130969342, 2130969343,
            2130969344};
    public static final int[] STYLEABLE_73 = new int[] {16843296, 16843916, 2130969637, 2130969638, 2130969639,
            2130969640};
    public static final int[] STYLEABLE_74 = new int[] {16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968663, 2130968664, 2130968922, 2130968999, 2130969147, 2130969149, 2130969150, 2130969151,
            2130969153, 2130969154, 2130969571, 2130969598, 2130969606, 2130969705, 2130969706, 2130969867};
    public static final int[] STYLEABLE_75 = new int[] {16842766, 2130968762, 2130969595, 2130969643};
    public static final int[] STYLEABLE_76 = new int[] {16843277, 2130968949, 2130968950, 2130968951, 2130968952,
            2130969466, 2130969553, 2130969940, 2130969941, 2130969942};
    /**
     * STYLEABLE_77 has ten entries, all named 0 to 9. Its first four repeat STYLEABLE_74 positions
     * 1 to 4, shifted down by one.
     */
    public static final int[] STYLEABLE_77 = new int[] {16843191, 16843192, 16843193, 16843194, 2130969178,
            2130969190, 2130969191, 2130969198, 2130969199, 2130969203};
    public static final int[] STYLEABLE_78 = new int[] {16843237, 2130968741, 2130968764, 2130968766, 2130968767,
            2130968768, 2130968769, 2130969571, 2130969598, 2130969606, 2130969696, 2130969705, 2130969706};
    public static final int[] STYLEABLE_79 = new int[] {16843015, 2130968727, 2130968729, 2130968731, 2130968732,
            2130968736, 2130968756, 2130968771, 2130969019, 2130969026, 2130969908};
    public static final int[] STYLEABLE_80 = new int[] {2130969697, 2130969698};
    public static final int[] STYLEABLE_81 = new int[] {2130968969, 2130968971, 2130968972, 2130968974, 2130969214};
    public static final int[] STYLEABLE_82 = new int[] {2130968736, 2130969908};
    public static final int[] STYLEABLE_83 = new int[] {2130969598, 2130969606};
    public static final int[] STYLEABLE_84 = new int[] {2130969830, 2130969831, 2130969832, 2130969886, 2130969887,
            2130969888};
    public static final int[] STYLEABLE_85 = new int[] {16843958, 16844159, 2130969293};
    /**
     * STYLEABLE_86 shares positions 1 and 2 with STYLEABLE_85 but is a separate array object, so
     * changing an element of one does not change the other.
     */
    public static final int[] STYLEABLE_86 = new int[] {16842804, 16844159, 2130969293};
    public static final int[] STYLEABLE_87 = new int[] {2130968805, 2130969207};
    public static final int[] STYLEABLE_88 = new int[] {2130969312, 2130969314, 2130969460, 2130969714, 2130969853};
    public static final int[] STYLEABLE_89 = new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_90 = new int[] {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612,
            2130968614, 2130968627, 2130968897, 2130969153, 2130969154, 2130969469, 2130969612, 2130969875};
    public static final int[] STYLEABLE_91 = new int[] {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969541, 2130969707};
    public static final int[] STYLEABLE_92 = new int[] {2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
            2130969409};
    public static final int[] STYLEABLE_93 = new int[] {2130968630, 2130968633, 2130968979, 2130969449, 2130969451,
            2130969496, 2130969546, 2130969547, 2130969548, 2130969895};
    public static final int[] STYLEABLE_94 = new int[] {2130969472, 2130969475};
    public static final int[] STYLEABLE_95 = new int[] {2130968637, 2130968935, 2130969217, 2130969410, 2130969450,
            2130969617};
    public static final int[] STYLEABLE_96 = new int[] {2130968953, 2130969218};
    public static final int[] STYLEABLE_97 = new int[] {2130969758, 2130969759, 2130969760};
    public static final int[] STYLEABLE_98 = new int[] {16843093, 16843097, 16843173, 2130969335, 2130969598};
    public static final int[] STYLEABLE_99 = new int[] {2130968663, 2130968999, 2130969176, 2130969177, 2130969182,
            2130969183, 2130969187, 2130969188, 2130969189, 2130969201, 2130969202, 2130969203, 2130969212,
            2130969394};
    public static final int[] STYLEABLE_100 = new int[] {2130969125, 2130969185, 2130969396, 2130969481, 2130969487};
    public static final int[] STYLEABLE_101 = new int[] {16842931, 16842964, 16842973, 16843039, 2130968704,
            2130968971, 2130968972, 2130968990, 2130968999, 2130969125, 2130969177, 2130969179, 2130969181,
            2130969182, 2130969183, 2130969184, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
            2130969194, 2130969195, 2130969196, 2130969200, 2130969203, 2130969204, 2130969394, 2130969598,
            2130969606, 2130969708, 2130969709, 2130969710, 2130969711, 2130969876};
    public static final int[] STYLEABLE_102 = new int[] {2130968802, 2130969756};
    public static final int[] STYLEABLE_103 = new int[] {2130968643, 2130968976, 2130968977, 2130968978, 2130969292,
            2130969384, 2130969391, 2130969455, 2130969464, 2130969477, 2130969572, 2130969677, 2130969678,
            2130969679, 2130969680, 2130969681, 2130969877, 2130969878, 2130969879};
    public static final int[] STYLEABLE_104 = new int[] {16843126, 16843465, 2130969478};
    public static final int[] STYLEABLE_105 = new int[] {2130969693};
    public static final int[] STYLEABLE_106 = new int[] {16842972, 16843551, 2130969259, 2130969450, 2130969921};
    public static final int[] STYLEABLE_107 = new int[] {2130969367};
    public static final int[] STYLEABLE_108 = new int[] {2130969401, 2130969912};
    public static final int[] STYLEABLE_109 = new int[] {2130969480, 2130969486};
    public static final int[] STYLEABLE_110 = new int[] {16842948, 16842987, 16842993, 2130969058, 2130969059,
            2130969060, 2130969061, 2130969062, 2130969219, 2130969570, 2130969668, 2130969683};
    public static final int[] STYLEABLE_111 = new int[] {2130969171};
    public static final int[] STYLEABLE_112 = new int[] {2130968693};
    public static final int[] STYLEABLE_113 = new int[] {16842804, 16843087, 16843088, 2130968954, 2130968957,
            2130968999, 2130969114, 2130969133, 2130969460, 2130969705, 2130969706, 2130969851};
    public static final int[] STYLEABLE_114 = new int[] {16842804, 16842970, 16843039, 16843087, 16843088, 16843296,
            16843364, 2130968631, 2130968632, 2130968646, 2130968807, 2130968887, 2130968956, 2130969119,
            2130969125, 2130969133, 2130969155, 2130969216, 2130969549, 2130969550, 2130969586, 2130969587,
            2130969588, 2130969712, 2130969721, 2130969907, 2130969922};
    public static final int[] STYLEABLE_115 = new int[] {2130968917, 2130968918, 2130968919, 2130968920, 2130968921,
            2130968923, 2130968924, 2130968925, 2130968926, 2130968927};
    public static final int[] STYLEABLE_116 = new int[] {2130968904, 2130968905, 2130968906, 2130968907, 2130968908,
            2130968909, 2130968910, 2130969598, 2130969606, 2130969705, 2130969706};
    public static final int[] STYLEABLE_117 = new int[] {16843039, 16843040, 16843840, 2130968663, 2130968688,
            2130968916, 2130969598, 2130969606};
    public static final int[] STYLEABLE_118 = new int[] {16842766, 16842788, 16843078, 16843486, 16843487,
            2130969122, 2130969123, 2130969210, 2130969211, 2130969402, 2130969828, 2130969829, 2130969833,
            2130969834, 2130969835, 2130969839, 2130969840, 2130969841, 2130969845, 2130969846, 2130969847,
            2130969882, 2130969883, 2130969884, 2130969889};
    public static final int[] STYLEABLE_119 = new int[] {2130969665, 2130969666, 2130969667};
    public static final int[] STYLEABLE_120 = new int[] {16843039, 2130968613, 2130968634, 2130968660, 2130968663,
            2130968664, 2130968999, 2130969385, 2130969598, 2130969606};
    public static final int[] STYLEABLE_121 = new int[] {16842930, 16843126, 16843131, 16843362, 2130969536};
    public static final int[] STYLEABLE_122 = new int[] {16842960, 2130968895};
    public static final int[] STYLEABLE_123 = new int[] {16843036, 16843156, 16843157, 16843158, 16843532,
            16843533};
    public static final int[] STYLEABLE_124 = new int[] {16843161};
    public static final int[] STYLEABLE_125 = new int[] {2130968958};
    public static final int[] STYLEABLE_126 = new int[] {16843044, 16843045, 16843074, 2130969619, 2130969676,
            2130969723, 2130969724, 2130969726, 2130969836, 2130969837, 2130969838, 2130969881, 2130969891,
            2130969892};
    public static final int[] STYLEABLE_127 = new int[] {2130969908};
    public static final int[] STYLEABLE_128 = new int[] {16842754, 16842994, 16843087};
    /**
     * STYLEABLE_129 has 27 entries, named 0 to 26. The ids are 2130969727 plus the position only
     * up to position 21. The array has no 2130969749 or 2130969752, so STYLEABLE_129_INDEX_22
     * reads 2130969750, and position 24 reads 2130969753.
     */
    public static final int[] STYLEABLE_129 = new int[] {2130969727, 2130969728, 2130969729, 2130969730, 2130969731,
            2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739,
            2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747,
            2130969748, 2130969750, 2130969751, 2130969753, 2130969754, 2130969755};
    public static final int[] STYLEABLE_130 = new int[] {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969101, 2130969111, 2130969761,
            2130969816};
    public static final int[] STYLEABLE_131 = new int[] {2130969811};
    /**
     * STYLEABLE_132 has 72 entries at positions 0 to 71. Constants cover positions 0 to 59 and 62
     * to 71, and the last, STYLEABLE_132_INDEX_71, reads 2130969720.
     */
    public static final int[] STYLEABLE_132 = new int[] {16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
            16843098, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715,
            2130968716, 2130968717, 2130968718, 2130968719, 2130968928, 2130968929, 2130968930, 2130968931,
            2130968932, 2130968933, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012,
            2130969013, 2130969014, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025,
            2130969027, 2130969028, 2130969032, 2130969127, 2130969128, 2130969129, 2130969130, 2130969138,
            2130969139, 2130969140, 2130969141, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495,
            2130969521, 2130969522, 2130969523, 2130969538, 2130969539, 2130969540, 2130969598, 2130969606,
            2130969686, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969718,
            2130969719, 2130969720};
    /**
     * STYLEABLE_133 is fully named: 16842804 at 0, then 2130969015 and 2130969016 at 1 and 2.
     */
    public static final int[] STYLEABLE_133 = new int[] {16842804, 2130969015, 2130969016};
    public static final int[] STYLEABLE_134 = new int[] {16842927, 16843072, 2130968728, 2130968815, 2130968816,
            2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130969311, 2130969313,
            2130969386, 2130969394, 2130969458, 2130969459, 2130969536, 2130969713, 2130969715, 2130969716,
            2130969852, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969863,
            2130969864};
    public static final int[] STYLEABLE_135 = new int[] {16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
            16843087, 2130968663};
    public static final int[] STYLEABLE_136 = new int[] {16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969893};
    public static final int[] STYLEABLE_137 = new int[] {16842960, 2130968652, 2130968891, 2130968892, 2130968994,
            2130969218, 2130969447, 2130969496, 2130969684, 2130969894, 2130969896};
    public static final int[] STYLEABLE_138 = new int[] {2130968895, 2130969562, 2130969563, 2130969564, 2130969565};
    public static final int[] STYLEABLE_139 = new int[] {16842752, 16842970, 2130969482, 2130969485, 2130969826};
    public static final int[] STYLEABLE_140 = new int[] {16842964, 2130968663, 2130968664};
    public static final int[] STYLEABLE_141 = new int[] {16842948};
    /**
     * STYLEABLE_142, the last table, has no index constants. Its first id, 16842960, is also at
     * position 0 of STYLEABLE_122 and STYLEABLE_137 and at position 1 of STYLEABLE_55.
     */
    public static final int[] STYLEABLE_142 = new int[] {16842960, 16842994, 16842995};
}
