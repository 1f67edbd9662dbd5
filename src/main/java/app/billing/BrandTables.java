/*
 * Static lookup tables keyed by brand strings. Each brand has an int id array, and every brand but
 * one also has a String name array of the same length, so one index picks both an id and its name;
 * position 0 of each holds -1 and "". getIdsForBrand and getNameForBrand pick the arrays through
 * exact, case-sensitive string switches. charset and iconResIds form a second index-aligned pair.
 */
package app.billing;

import com.melrerex.code.R;

public abstract class BrandTables {
    /**
     * Single-entry id arrays like this one hold only the leading -1, the same content
     * getIdsForBrand builds for an unknown brand, so callers cannot tell the two apart by content.
     */
    public static final int[] aegIds = {-1};
    public static final int[] ardoIds = {-1};
    public static final int[] askoIds = {-1};
    public static final int[] gorenjeIds = {-1};
    /**
     * Index 1 pairs id 7 with the name "error" in the matching name array; another brand further
     * down uses the same two-entry pair.
     */
    public static final int[] candyIds = {-1, 7};
    /**
     * Ids are not sorted, and the order matters because position i pairs with the same position in
     * the matching name array: index 2 gives id 3 and "e52_PC".
     */
    public static final int[] hansaIds = {-1, 1, 3, 9, 13, 15, 6, 4, 12, 8};
    public static final int[] siemensIds = {-1};
    public static final int[] lgIds = {-1};

    /**
     * 21 entries, matched one to one by the name array further down; for example index 2 pairs id
     * 272 with "f02".
     */
    public static final int[] whirlpoolIds = {-1, 1, 272, 176, 264, 296, 280, 312, 260, 268, 300, 284, 316, 298, 314, 262, 278, 310, 270, 274, 318};
    public static final int[] indesitIds = {-1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};
    public static final int[] aristonIds = {-1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};
    /**
     * Skips 13 and 14, so the last of its 14 entries, id 15, pairs with the last name "ed".
     */
    public static final int[] samsungIds = {-1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 15};
    public static final int[] haierIds = {-1, 7};
    public static final int[] boschIds = {-1, 1, 2, 3, 4, 5, 6, 7};
    /**
     * Starts at 2 after the -1, so index 1 holds id 2 and pairs with "f02".
     */
    public static final int[] atlantIds = {-1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    public static final int[] bekoIds = {-1, 1, 2, 3, 4, 5, 6, 7, 12};

    /**
     * 40 entries with no name array; getNameForBrand returns "" for this brand whatever index it
     * gets, even one past the end.
     */
    public static final int[] electroluxIds = {
            -1, 17, 49, 50, 68, 19, 35, 51, 67, 83, 131, 4, 20, 36, 52, 68, 84, 5,
            21, 37, 53, 69, 85, 101, 118, 133, 149, 22, 38, 102, 134, 150, 163,
            16, 64, 25, 15, 31, 47, 79
    };

    /**
     * Entry i equals 1 << i for i from 0 to 8, so the last is 256; unlike the id arrays it has no
     * leading -1.
     */
    public static final int[] powersOfTwo = {1, 2, 4, 8, 16, 32, 64, 128, 256};

    public static final String[] whirlpoolNames = {
            "", "f01", "f02", "f03", "f04", "f05",
            "f06", "f07", "f08", "f12", "f13",
            "f14", "f15", "f21", "f23", "f24", "f26",
            "f27", "f28", "fdu", "bdd"
    };

    public static final String[] indesitNames = {
            "", "f01", "f02", "f03", "f04", "f05", "f06",
            "f07", "f08", "f09", "f10", "f11", "f12", "f13", "f14",
            "f15", "f16", "f17", "f18"
    };

    public static final String[] aristonNames = {
            "", "f01", "f02", "f03", "f04", "f05", "f06", "f07", "f08", "f09",
            "f10", "f11", "f12", "f13", "f14", "f15", "f16", "f17", "f18"
    };

    public static final String[] lgNames = {""};

    public static final String[] samsungNames = {
            "", "e1", "e2", "e3", "e4", "e5", "e6", "e7", "4c2", "e9", "3e", "be", "ec", "ed"
    };

    public static final String[] askoNames = {""};

    public static final String[] atlantNames = {"", "f02", "f03", "f04", "f05", "f06", "f07", "f08", "f09", "f10", "f11", "f12", "f13", "f14", "f15"};

    public static final String[] hansaNames = {"", "e07_PC", "e52_PC", "e31_PC", "e09_PC", "e08_PC", "e03_PC", "e21_PC", "e04_PC", "e42_PC"};

    public static final String[] siemensNames = {""};

    public static final String[] candyNames = {"", "error"};

    public static final String[] bekoNames = {"", "h1", "h2", "h3", "h4", "h5", "h6", "h7", "h11"};
    public static final String[] aegNames = {""};

    public static final String[] haierNames = {"", "error"};

    public static final String[] boschNames = {"", "f01", "f03", "f19", "f18", "e02", "f37", "f20"};

    public static final String[] gorenjeNames = {""};

    /**
     * Has 33 entries, one per charset entry, so both arrays can share an index. The value
     * R.drawable.seg_5 appears twice, at positions 5 and 25.
     */
    public final static int[] iconResIds = new int[] {
            R.drawable.seg_0, R.drawable.seg_1, R.drawable.seg_2, R.drawable.seg_3, R.drawable.seg_4, R.drawable.seg_5, R.drawable.seg_6,
            R.drawable.seg_7, R.drawable.seg_8, R.drawable.seg_9, R.drawable.seg_a, R.drawable.seg_b, R.drawable.seg_c, R.drawable.seg_d,
            R.drawable.seg_e, R.drawable.seg_f, R.drawable.seg_g, R.drawable.seg_h, R.drawable.seg_i, R.drawable.seg_k, R.drawable.seg_l,
            R.drawable.seg_n, R.drawable.seg_o, R.drawable.seg_p, R.drawable.seg_r, R.drawable.seg_5, R.drawable.seg_t, R.drawable.seg_u,
            R.drawable.seg_x, R.drawable.seg_underscore, R.drawable.seg_q, R.drawable.seg_z, R.drawable.seg_v
    };

    /**
     * charset[i] pairs with iconResIds[i]; for example "s" at index 25 shares the seg_5 drawable
     * with "5" at index 5.
     */
    public static final String[] charset = {
            "0", "1", "2", "3", "4", "5", "6", "7", "8",
            "9", "a", "b", "c", "d", "e", "f", "g", "h",
            "i", "k", "l", "n", "o", "p", "r", "s", "t",
            "u", "x", "_", "q", "z", "v"
    };

    /**
     * Maps the brand to a number in a first switch, then maps that number to an array in a second;
     * the numbering only links the two switches and has no relation to the ids. A known brand gets
     * the shared static array itself, so writing into it changes the table for every later caller,
     * while any other string gets a fresh {-1}. A null brand throws NullPointerException from the
     * string switch.
     */
    public static int[] getIdsForBrand(String brand) {
        int index;

        switch (brand) {
            case "whirlpool":
                index = 0;
                break;

            case "atlant":
                index = 1;
                break;

            case "ariston":
                index = 2;
                break;

            case "lg":
                index = 3;
                break;

            case "aeg":
                index = 4;
                break;

            case "ardo":
                index = 5;
                break;

            case "asko":
                index = 6;
                break;

            case "beko":
                index = 7;
                break;

            case "bosch":
                index = 8;
                break;

            case "candy":
                index = 9;
                break;

            case "haier":
                index = 10;
                break;

            case "hansa":
                index = 11;
                break;

            case "gorenje":
                index = 12;
                break;

            case "electrolux":
                index = 13;
                break;

            case "samsung":
                index = 14;
                break;

            case "indesit":
                index = 15;
                break;

            case "siemens":
                index = 16;
                break;

            default:
                index = -1;
        }

        switch (index) {
            case 0:
                return whirlpoolIds;

            case 1:
                return atlantIds;

            case 2:
                return aristonIds;

            case 3:
                return lgIds;

            case 4:
                return aegIds;

            case 5:
                return ardoIds;

            case 6:
                return askoIds;

            case 7:
                return bekoIds;

            case 8:
                return boschIds;

            case 9:
                return candyIds;

            case 10:
                return haierIds;

            case 11:
                return hansaIds;

            case 12:
                return gorenjeIds;

            case 13:
                return electroluxIds;

            case 14:
                return samsungIds;

            case 15:
                return indesitIds;

            case 16:
                return siemensIds;

            default:
                return new int[] {-1};
        }
    }

    /**
     * A brand with no case here, including the one that owns the 40-entry id array, returns ""
     * before any indexing, so its index is never checked. For a listed brand the index must lie in
     * 0..length-1 of its name array, or an ArrayIndexOutOfBoundsException is thrown; single-entry
     * arrays accept only 0. A null brand throws NullPointerException.
     */
    public static String getNameForBrand(int index, String brand) {
        String[] names;

        switch (brand) {
            case "beko":
                names = bekoNames;
                break;

            case "samsung":
                names = samsungNames;
                break;

            case "asko":
                names = askoNames;
                break;

            case "atlant":
                names = atlantNames;
                break;

            case "ariston":
                names = aristonNames;
                break;

            case "lg":
                names = lgNames;
                break;

            case "aeg":
                names = aegNames;
                break;

            case "ardo":
                names = ardoNames;
                break;

            case "hansa":
                names = hansaNames;
                break;

            case "siemens":
                names = siemensNames;
                break;

            case "haier":
                names = haierNames;
                break;

            case "candy":
                names = candyNames;
                break;

            case "indesit":
                names = indesitNames;
                break;

            case "gorenje":
                names = gorenjeNames;
                break;

            case "bosch":
                names = boschNames;
                break;

            case "whirlpool":
                names = whirlpoolNames;
                break;

            default:
                return "";
        }

        // Example: index 5 on the only eight-entry name array returns "e02", which pairs with id 5
        // in its id array.
        return names[index];
    }

    /**
     * Declared after the method but still visible there, as static fields are; with one entry,
     * getNameForBrand accepts only index 0 for its brand.
     */
    public static final String[] ardoNames = {""};
}
