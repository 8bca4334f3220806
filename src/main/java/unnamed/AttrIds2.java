/*
 * Holds a single-entry array of attribute ids, built once in a static initialiser.
 */
package unnamed;

public abstract class AttrIds2 {
    public static final int[] ATTR_IDS;

    static {
        ATTR_IDS = new int[]{2130969669};
    }
}
