/*
 * Filled once at class load and indexed by ordinal: Full gives 1, Empty 2 and Half 3.
 */
package app.ui.layout;

// Maps each WidgetFill constant to its case index for switch statements.
public abstract class WidgetSizeSwitchMap {
    public static final int[] $SwitchMap$app$ui$layout$WidgetFill;

    static {
        int[] map = new int[WidgetFill.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class setup.
        try {
            map[WidgetFill.Full.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetFill.Empty.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetFill.Half.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$layout$WidgetFill = map;
    }
}
