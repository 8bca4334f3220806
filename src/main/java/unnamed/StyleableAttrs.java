/*
 * Groups fixed integer arrays of styleable values as static fields on a class that is never
 * instantiated. Each array's values are in ascending order, and several arrays share values:
 * listAttrs opens with the same three as baseAttrs, tabAttrs is a subset of sheetAttrs, and
 * singleToggleAttrs is the first value of toggleAttrs.
 */
package unnamed;

public abstract class StyleableAttrs {

    /**
     * Entries are identified only by their position in the array, so inserting or removing one
     * shifts every later index.
     */
    public static final int[] baseAttrs = {16843039, 16843040, 16843840, 2130968662, 2130968688, 2130968691,
            2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968699, 2130968700,
            2130968701, 2130968702, 2130969182, 2130969423, 2130969424, 2130969425, 2130969597, 2130969599,
            2130969600, 2130969604, 2130969701, 2130969712, 2130969724};

    public static final int[] boxAttrs = {2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757,
            2130968758, 2130968759, 2130968760, 2130968761, 2130968762};

    /**
     * toggleAttrs and singleToggleAttrs must stay in step, since they share the value 2130968689.
     */
    public static final int[] toggleAttrs = {2130968689, 2130968690};

    public static final int[] singleToggleAttrs = {2130968689};

    public static final int[] cardAttrs = {2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
            2130969159, 2130969160, 2130969161};

    public static final int[] textAttrs = {16843296, 16843916, 2130969028, 2130969749, 2130969750, 2130969751,
            2130969752};

    public static final int[] viewAttrs = {16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968662, 2130968663, 2130968956, 2130969036, 2130969225, 2130969227, 2130969229, 2130969230,
            2130969232, 2130969233, 2130969588, 2130969672, 2130969691, 2130969692, 2130969693, 2130969694,
            2130969701, 2130969712, 2130969799, 2130969800, 2130969988};

    public static final int[] sheetAttrs = {16843015, 2130968732, 2130968734, 2130968736, 2130968737, 2130968742,
            2130968763, 2130968779, 2130969055, 2130969062, 2130969672, 2130970042};

    public static final int[] tabAttrs = {2130968742, 2130969672, 2130970042};

    public static final int[] scrollAttrs = {2130969701, 2130969712};

    public static final int[] dividerAttrs = {2130968983, 2130969798};

    /**
     * dialogAttrs and badgeAttrs both end with 16844159 and 2130969386.
     */
    public static final int[] dialogAttrs = {16843958, 16844144, 16844159, 2130969173, 2130969386};

    public static final int[] badgeAttrs = {16842804, 16844159, 2130969386};

    public static final int[] iconAttrs = {2130968698};

    public static final int[] trackAttrs = {2130968951, 2130968952, 2130968953, 2130968954, 2130968955,
            2130968957, 2130968958, 2130968959, 2130968960, 2130968961};

    public static final int[] listAttrs = {16843039, 16843040, 16843840, 2130968662, 2130968691, 2130968950,
            2130969701, 2130969712};

    public static final int[] pickerAttrs = {16842804, 2130969052, 2130969053};
}
