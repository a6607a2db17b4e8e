/*
 * Maps LayoutMode ordinals to switch case numbers: MOSAIC gets 1, other modes stay 0, and a
 * missing MOSAIC leaves all zeros.
 */
package app.adoptions4;

import app.layout.LayoutMode;

public abstract class MosaicSwitchMap {
    public static final int[] $SwitchMap$app$layout$LayoutMode;

    static {
        int[] modeOrdinals = new int[LayoutMode.values().length];
        try {
            modeOrdinals[LayoutMode.MOSAIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$layout$LayoutMode = modeOrdinals;
    }
}
