/*
 * Fixes the default button size at Medium and derives a spacing from its height plus
 * Dimens.spacing, computed once at class initialization.
 */
package adtype;

import app.design.button.ButtonSize;

import app.carousel.Dimens;

public abstract class ShippingDefaults {
    public static final ButtonSize defaultSize = ButtonSize.Medium;
    /**
     * defaultSize is declared above, so it is already set when this line runs.
     */
    public static final float defaultSpacing = ShippingDefaults.defaultSize.getHeight() + Dimens.spacing;
}
