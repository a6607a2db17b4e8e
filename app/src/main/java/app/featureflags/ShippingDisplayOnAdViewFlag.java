/*
 * Defines the FeatureFlag2 keyed "cg_fn_adview_refacto_of_shipping_display", shared as the static
 * INSTANCE.
 */
package app.featureflags;

public final class ShippingDisplayOnAdViewFlag extends FeatureFlag2 {
    public static final ShippingDisplayOnAdViewFlag INSTANCE = new ShippingDisplayOnAdViewFlag("cg_fn_adview_refacto_of_shipping_display", "New display of shipping on adview");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Class-only equality; the constructor arguments are not compared.
        if (!(other instanceof ShippingDisplayOnAdViewFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1643012533;
    }

    @Override
    public final String toString() {
        // This label matches neither the class name nor the key, so search for it rather than the
        // class name when tracing string output.
        return "ShippingRefactoOnAdView";
    }

    public ShippingDisplayOnAdViewFlag(String key, String description) {
        super(key, description);
    }
}
