/*
 * Feature setting defaulting to a dotted scope string, shared as one instance; equality, hash and
 * name depend only on the class.
 */
package app.featureflags;

public final class DeleteDepositScope extends FeatureSetting {
    /**
     * No serializer is supplied; key, default, description and the trailing int go straight to
     * FeatureSetting.
     */
    public static final DeleteDepositScope INSTANCE = new DeleteDepositScope("delete_deposit_scope", "lbc.ad.me.delete", "the delete deposit scope, so we can test if deleting deposit is authorized or not ", null, 8);

    public DeleteDepositScope(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteDepositScope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 297321687;
    }

    @Override
    public final String toString() {
        // The name is an upper-case constant rather than the class name.
        return "DELETE_DEPOSIT_SCOPE";
    }
}
