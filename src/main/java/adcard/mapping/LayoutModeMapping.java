/*
 * Maps BigPicture to case 1 and Grid to case 2; every other LayoutMode ordinal reads 0.
 */
package adcard.mapping;

import app.layout.LayoutMode;

// Ordinal-to-case table used by switches over LayoutMode.
public abstract class LayoutModeMapping {
    public static final int[] $SwitchMap$app$layout$LayoutMode;

    static {
        int[] mapping = new int[LayoutMode.values().length];
        // Each assignment has its own try, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            mapping[LayoutMode.BigPicture.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LayoutMode.Grid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$layout$LayoutMode = mapping;
    }
}
