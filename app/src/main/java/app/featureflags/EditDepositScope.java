/*
 * Feature setting that defaults to a dotted scope string and is shared as one instance; equals,
 * hashCode and toString ignore its fields.
 */
package app.featureflags;

public final class EditDepositScope extends FeatureSetting {
    /**
     * The description and the trailing int are forwarded unchanged; the serializer is null.
     */
    public static final EditDepositScope INSTANCE = new EditDepositScope("edit_deposit_scope", "lbc.ad.me.edit", "the edit deposit scope, so we can test if editing a deposit is authorized or not ", null, 8);

    public EditDepositScope(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditDepositScope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1535675638;
    }

    @Override
    public final String toString() {
        // Returns an upper-case constant, not the class name.
        return "EDIT_DEPOSIT_SCOPE";
    }
}
