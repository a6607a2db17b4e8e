/*
 * Lookup table from ImageSize ordinal to case number, built once at class load: Medium gives 1 and
 * Large gives 2, the same values as SizeDensityMap's ImageSize table.
 */
package app.lambdas;

public abstract class SizeMap {
    public static final int[] $SwitchMap$app$lambdas$ImageSize;

    static {
        int[] map = new int[ImageSize.values().length];
        try {
            map[ImageSize.Medium.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageSize.Large.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$lambdas$ImageSize = map;
    }
}
