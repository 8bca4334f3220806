/*
 * Holds only the shared static ATTRS int array; the class is abstract with no other members, so it
 * is used only through that field.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969109, 2130969110, 2130969111, 2130969112,
            2130969113, 2130969310, 2130969670, 2130969762, 2130969773};
}
