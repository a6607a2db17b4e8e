/*
 * Maps each ItemSize ordinal to a case number, with SMALL 1, MEDIUM 2 and LARGE 3; a constant
 * missing at run time raises NoSuchFieldError, which is caught, leaving its slot at 0.
 */
package app.carousel;

public abstract class ItemSizeMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;
    static {
        int[] mapping = new int[ItemSize.values().length];
        try {
            mapping[ItemSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ItemSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ItemSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
