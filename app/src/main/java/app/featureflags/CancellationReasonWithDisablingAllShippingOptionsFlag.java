/*
 * Defines a FeatureFlag2 flag held in one shared instance, with class-based equality and a fixed
 * label.
 */
package app.featureflags;

public final class CancellationReasonWithDisablingAllShippingOptionsFlag extends FeatureFlag2 {
    /**
     * The key passed here is not derived from the class name or the toString label, so renaming
     * the class leaves the key unchanged.
     */
    public static final CancellationReasonWithDisablingAllShippingOptionsFlag INSTANCE = new CancellationReasonWithDisablingAllShippingOptionsFlag("cg_fn_cancellation_reason_with_delivery_disabler", "Disable all shipping options after transaction is cancelled 3 times");
    public CancellationReasonWithDisablingAllShippingOptionsFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CancellationReasonWithDisablingAllShippingOptionsFlag;
    }

    @Override
    public final int hashCode() {
        return -879815245;
    }

    @Override
    public final String toString() {
        return "CancellationReasonWithDisablingAllShippingOptions";
    }
}
