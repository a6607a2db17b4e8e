/*
 * Static defaults for the tooltip buttons: border width 1, size Medium and shape Rounded.
 */
package ui.tooltip;

import app.ui.lambdas.CornerShape;

public abstract class StyleDefaults {
    public static final OrderDetailsStepActionSerializer defaultSize;
    public static final CornerShape defaultShape;
    public static final float defaultBorderWidth;

    static {
        defaultBorderWidth = 1;
        ComposerScope style = ComposerScope.Main;
        defaultSize = OrderDetailsStepActionSerializer.Medium;
        defaultShape = CornerShape.Rounded;
    }
}
