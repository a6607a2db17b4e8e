/*
 * Holds two constant int arrays exposed as public static fields for direct indexing.
 */
package app.theme.attrs;

public abstract class ThemeAttrIds {
    public static final int[] attrIds = {2130969324, 2130969847};

    public static final int[] extraAttrIds = {16842931, 2130969342, 2130969343, 2130969344, 2130969393, 2130969403, 2130969404};
}
