/*
 * Holds fixed int arrays that are built once in the static initializer and shared through public
 * static fields; nothing in this class reads them. Each array lists its values in ascending order,
 * so values near sixteen million come before values above two billion. Several arrays share
 * values, and a change to one array does not update the others.
 */
package app.ui.resources;

public abstract class AttributeIds {
   public static final int[] ATTRS_PRIMARY;
   public static final int[] ATTRS_ANDROID_ID;
   public static final int[] ATTRS_SINGLE;
   public static final int[] ATTRS_SECONDARY;
   public static final int[] ATTRS_ITEM;
   public static final int[] ATTRS_FRAME;
   public static final int[] ATTRS_LAYOUT;
   public static final int[] ATTRS_LARGE;
   public static final int[] ATTRS_SINGLE_ID;
   public static final int[] ATTRS_LIST;
   public static final int[] ATTRS_CONTAINER;
   public static final int[] ATTRS_PAIR;
   public static final int[] ATTRS_TEXT;
   public static final int[] ATTRS_VIEW;
   public static final int[] ATTRS_BUTTON;
   public static final int[] ATTRS_SMALL;
   public static final int[] ATTRS_TINY;
   public static final int[] ATTRS_COMPOUND;
   public static final int[] ATTRS_TYPED;
   public static final int[] ATTRS_ENTRY;
   public static final int[] ATTRS_TRIPLE;
   public static final int[] ATTRS_MIN;

   static {
      // 29 values; 2130903121, 2130903128, 2130903607, 2130904142 and 2130904300 also appear in
      // ATTRS_SECONDARY, and ten others, such as 2130903369 through 2130903374, also appear in
      // ATTRS_ENTRY.
      ATTRS_PRIMARY = new int[]{
         2130903121,
         2130903128,
         2130903129,
         2130903369,
         2130903370,
         2130903371,
         2130903372,
         2130903373,
         2130903374,
         2130903415,
         2130903446,
         2130903450,
         2130903482,
         2130903607,
         2130903615,
         2130903621,
         2130903622,
         2130903626,
         2130903646,
         2130903669,
         2130903795,
         2130903943,
         2130904000,
         2130904008,
         2130904009,
         2130904138,
         2130904142,
         2130904286,
         2130904300
      };
      // ATTRS_ANDROID_ID and ATTRS_SINGLE each hold a single value from the lower range.
      ATTRS_ANDROID_ID = new int[]{16842931};
      ATTRS_SINGLE = new int[]{16843071};
      // 6 values; every one except 2130903283 also appears in ATTRS_PRIMARY.
      ATTRS_SECONDARY = new int[]{
         2130903121,
         2130903128,
         2130903283,
         2130903607,
         2130904142,
         2130904300
      };
      // 4 values: one from the lower range, then three from the upper.
      ATTRS_ITEM = new int[]{16843033, 2130904107, 2130904283, 2130904284};
      // 7 values, all from the lower range; its first value, 16842804, also opens ATTRS_LAYOUT and
      // ATTRS_COMPOUND.
      ATTRS_FRAME = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
      // 22 values; its last four, 2130903584, 2130903593, 2130904192 and 2130904247, are also the
      // last four of ATTRS_TYPED.
      ATTRS_LAYOUT = new int[]{
         16842804,
         2130903114,
         2130903115,
         2130903116,
         2130903117,
         2130903118,
         2130903462,
         2130903463,
         2130903464,
         2130903465,
         2130903467,
         2130903468,
         2130903469,
         2130903470,
         2130903488,
         2130903548,
         2130903584,
         2130903593,
         2130903697,
         2130903777,
         2130904192,
         2130904247
      };
      // 127 values, the longest array here; it opens with two lower-range values, and the second
      // of them, 16842926, also opens ATTRS_BUTTON.
      ATTRS_LARGE = new int[]{
         16842839,
         16842926,
         2130903043,
         2130903044,
         2130903045,
         2130903046,
         2130903047,
         2130903048,
         2130903049,
         2130903050,
         2130903051,
         2130903052,
         2130903053,
         2130903054,
         2130903055,
         2130903057,
         2130903058,
         2130903059,
         2130903060,
         2130903061,
         2130903062,
         2130903063,
         2130903064,
         2130903065,
         2130903066,
         2130903067,
         2130903068,
         2130903069,
         2130903070,
         2130903071,
         2130903072,
         2130903073,
         2130903074,
         2130903075,
         2130903081,
         2130903087,
         2130903088,
         2130903089,
         2130903090,
         2130903112,
         2130903169,
         2130903188,
         2130903189,
         2130903190,
         2130903191,
         2130903192,
         2130903201,
         2130903202,
         2130903229,
         2130903240,
         2130903297,
         2130903298,
         2130903299,
         2130903301,
         2130903302,
         2130903303,
         2130903304,
         2130903329,
         2130903331,
         2130903353,
         2130903384,
         2130903443,
         2130903444,
         2130903445,
         2130903452,
         2130903457,
         2130903475,
         2130903476,
         2130903479,
         2130903480,
         2130903481,
         2130903621,
         2130903639,
         2130903780,
         2130903781,
         2130903782,
         2130903783,
         2130903786,
         2130903787,
         2130903788,
         2130903789,
         2130903790,
         2130903791,
         2130903792,
         2130903793,
         2130903794,
         2130903971,
         2130903972,
         2130903973,
         2130903999,
         2130904001,
         2130904016,
         2130904018,
         2130904019,
         2130904020,
         2130904047,
         2130904050,
         2130904051,
         2130904052,
         2130904095,
         2130904096,
         2130904149,
         2130904215,
         2130904217,
         2130904218,
         2130904219,
         2130904221,
         2130904222,
         2130904223,
         2130904224,
         2130904235,
         2130904236,
         2130904303,
         2130904304,
         2130904306,
         2130904307,
         2130904346,
         2130904360,
         2130904361,
         2130904362,
         2130904363,
         2130904364,
         2130904365,
         2130904366,
         2130904367,
         2130904368,
         2130904369
      };
      // Holds one upper-range value, unlike the single lower-range values of ATTRS_ANDROID_ID and
      // ATTRS_SINGLE.
      ATTRS_SINGLE_ID = new int[]{2130903091};
      // 4 values: one from the lower range, then three from the upper.
      ATTRS_LIST = new int[]{16843015, 2130903193, 2130903203, 2130903204};
      // 9 values; 16842927 also opens ATTRS_ENTRY, and 2130903450 also appears in ATTRS_PRIMARY.
      ATTRS_CONTAINER = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903450, 2130903455, 2130903860, 2130904072};
      // Two adjacent lower-range values.
      ATTRS_PAIR = new int[]{16843436, 16843437};
      // 6 values; the first five also appear in ATTRS_VIEW, but 16843232 does not, because
      // ATTRS_VIEW goes from 16843231 to 16843233.
      ATTRS_TEXT = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
      // 23 values: 13 from the lower range, then 10 from the upper.
      ATTRS_VIEW = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903093, 2130903368, 2130903632, 2130903633, 2130903951, 2130904070, 2130904309};
      // 9 values; it starts with 16842926, as the second entry of ATTRS_LARGE does, and ends with
      // two upper-range values.
      ATTRS_BUTTON = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904005, 2130904132};
      ATTRS_SMALL = new int[]{16843126, 16843465, 2130903960};
      ATTRS_TINY = new int[]{2130903962, 2130903969};
      // 29 values, 7 of them from the lower range; 2130903130 is also the second entry of
      // ATTRS_TRIPLE.
      ATTRS_COMPOUND = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903097, 2130903098, 2130903113, 2130903120, 2130903130, 2130903276, 2130903358, 2130903436, 2130903601, 2130903606, 2130903614, 2130903634, 2130903700, 2130904013, 2130904014, 2130904044, 2130904045, 2130904046, 2130904137, 2130904146, 2130904341, 2130904352};
      // 16 values, 12 of them from the lower range; it ends with the same four values that end
      // ATTRS_LAYOUT.
      ATTRS_TYPED = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903584, 2130903593, 2130904192, 2130904247};
      // 30 values; ten of them (2130903369 through 2130903374, 2130903795, 2130904000, 2130904138
      // and 2130904286) also appear in ATTRS_PRIMARY.
      ATTRS_ENTRY = new int[]{16842927, 16843072, 2130903194, 2130903284, 2130903285, 2130903369, 2130903370, 2130903371, 2130903372, 2130903373, 2130903374, 2130903795, 2130903797, 2130903852, 2130903861, 2130903940, 2130903941, 2130904000, 2130904138, 2130904140, 2130904141, 2130904286, 2130904290, 2130904291, 2130904292, 2130904293, 2130904294, 2130904295, 2130904297, 2130904298};
      // 3 values; 2130903130 is shared with ATTRS_COMPOUND.
      ATTRS_TRIPLE = new int[]{16842964, 2130903130, 2130903131};
      // 3 values; 16842960 also appears in ATTRS_TEXT and ATTRS_VIEW.
      ATTRS_MIN = new int[]{16842960, 16842994, 16842995};
   }
}
