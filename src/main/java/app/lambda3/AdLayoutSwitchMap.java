/*
 * Builds a lookup table from each NativeAdLayout ordinal to a case number from 1 to 5, so code can
 * switch on layouts by plain int.
 */
package app.lambda3;

import ad.model.NativeAdLayout;

public abstract class AdLayoutSwitchMap {
    public static final int[] $SwitchMap$nativeads$NativeAdLayout;

    static {
        // Sized from the enum loaded at run time; any layout not listed below keeps slot 0.
        int[] layoutMap = new int[NativeAdLayout.values().length];
        // Each write is guarded on its own, so a constant absent at run time raises
        // NoSuchFieldError that only leaves its own slot at 0.
        try {
            layoutMap[NativeAdLayout.SMALL_NATIVE_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutMap[NativeAdLayout.SMALL_NATIVE_MOSAIC_PORTRAIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            layoutMap[NativeAdLayout.SMALL_NATIVE_MOSAIC_LANDSCAPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            layoutMap[NativeAdLayout.BIG_NATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            layoutMap[NativeAdLayout.UNIFIED_NATIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nativeads$NativeAdLayout = layoutMap;
    }
}
