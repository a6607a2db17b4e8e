/*
 * Maps each LineLayout ordinal to a switch case number, ONE_LINE to 1 and TWO_LINES to 2, once
 * when the class loads.
 */
package app.ui.layout3;

public abstract class LayoutSwitchMap {

    public static final int[] $SwitchMap$app$ui$layout3$LineLayout;

    static {
        int[] cases = new int[LineLayout.values().length];
        // A NoSuchFieldError leaves that slot at zero instead of failing class initialization.
        try {
            cases[LineLayout.ONE_LINE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[LineLayout.TWO_LINES.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$ui$layout3$LineLayout = cases;
    }
}
