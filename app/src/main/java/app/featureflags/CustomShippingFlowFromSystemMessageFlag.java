/*
 * Holds one shared on/off flag keyed "pro_custom_shipping_flow_from_system_message". Its default
 * is the true that FeatureFlag2's two-string constructor passes to FeatureSetting.
 */
package app.featureflags;

public final class CustomShippingFlowFromSystemMessageFlag extends FeatureFlag2 {

    public static final CustomShippingFlowFromSystemMessageFlag INSTANCE =
        new CustomShippingFlowFromSystemMessageFlag(
            "pro_custom_shipping_flow_from_system_message",
            "Enable the custom shipping navigation flow from the system message"
        );

    /**
     * Only the type decides equality, so instances with different descriptions still match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomShippingFlowFromSystemMessageFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash, so every equal instance reports the same code.
     */
    @Override
    public final int hashCode() {
        return -1165337482;
    }

    /**
     * A fixed label, independent of the key.
     */
    @Override
    public final String toString() {
        return "CustomShippingFlowFromSystemMessage";
    }

    public CustomShippingFlowFromSystemMessageFlag(String key, String description) {
        super(key, description);
    }
}
