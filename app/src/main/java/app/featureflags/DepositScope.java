/*
 * Feature setting whose default is a dotted scope string, kept as one instance; equality, hash and
 * name depend on the class only.
 */
package app.featureflags;

public final class DepositScope extends FeatureSetting {
    /**
     * Passes key, default, description, a null serializer and the final int unchanged to
     * FeatureSetting.
     */
    public static final DepositScope INSTANCE = new DepositScope("deposit_scope", "lbc.ad.me.new", "the deposit scope, so we can test if adding deposit is authorized or not ", null, 8);

    public DepositScope(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositScope)) {
            return false;
        }
        // Reached for any non-null instance of this class.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1132701445;
    }

    @Override
    public final String toString() {
        return "DEPOSIT_SCOPE";
    }
}
