/*
 * Holds five constant arrays of attribute ids, each listed in ascending order, which callers read
 * directly; the id 16843173 opens both firstAttrIds and fifthAttrIds, so the two arrays share that
 * entry.
 */
package ui.resources2;

public abstract class StyleableIds {
    public static final int[] firstAttrIds = {16843173, 16843551, 16844359, 2130968658, 2130969325};
    public static final int[] secondAttrIds = {2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
    public static final int[] thirdAttrIds = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969189, 2130969199, 2130969200, 2130969201, 2130970068};
    public static final int[] fourthAttrIds = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] fifthAttrIds = {16843173, 16844052};
}
