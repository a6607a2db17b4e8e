/*
 * Defines a FeatureFlag2 flag exposed as INSTANCE, with class-based equality, a constant hash and
 * a fixed label.
 */
package app.featureflags;

public final class EnabledPayPlugCardPaymentFlag extends FeatureFlag2 {
    /**
     * The key ends in v2 while the class name does not, so the key cannot be derived from the
     * class name.
     */
    public static final EnabledPayPlugCardPaymentFlag INSTANCE = new EnabledPayPlugCardPaymentFlag("enable_payplug_card_method_v2", "enable payment with payplug card");
    public EnabledPayPlugCardPaymentFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof EnabledPayPlugCardPaymentFlag;
    }

    @Override
    public final int hashCode() {
        return -573912806;
    }

    @Override
    public final String toString() {
        return "EnabledPayPlugCardPayment";
    }
}
