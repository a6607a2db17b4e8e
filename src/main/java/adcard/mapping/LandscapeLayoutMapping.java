/*
 * Holds one entry: BigPictureTabletLandscape maps to case 1, and every other LayoutMode ordinal
 * stays 0.
 */
package adcard.mapping;

import app.layout.LayoutMode;

// Ordinal-to-case table used by switches over LayoutMode.
public abstract class LandscapeLayoutMapping {
    public static final int[] $SwitchMap$app$layout$LayoutMode;

    static {
        int[] mapping = new int[LayoutMode.values().length];
        // If the constant is absent at runtime, the NoSuchFieldError is swallowed and the slot
        // keeps 0.
        try {
            mapping[LayoutMode.BigPictureTabletLandscape.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$layout$LayoutMode = mapping;
    }
}
