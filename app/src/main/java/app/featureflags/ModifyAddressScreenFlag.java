/*
 * Holds one shared on/off flag keyed "pro_transaction_modify_address_screen". It defaults to true
 * through FeatureFlag2's two-string constructor.
 */
package app.featureflags;

public final class ModifyAddressScreenFlag extends FeatureFlag2 {

    public static final ModifyAddressScreenFlag INSTANCE =
        new ModifyAddressScreenFlag(
            "pro_transaction_modify_address_screen",
            "Display the modify address screen for pro transaction"
        );

    /**
     * Equality checks only that o has this final type.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModifyAddressScreenFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash, so equal instances share one code.
     */
    @Override
    public final int hashCode() {
        return -1007637349;
    }

    /**
     * Returns a label, not the key.
     */
    @Override
    public final String toString() {
        return "ModifyAddressScreen";
    }

    public ModifyAddressScreenFlag(String key, String description) {
        super(key, description);
    }
}
