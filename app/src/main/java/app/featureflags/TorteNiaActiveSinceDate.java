/*
 * FeatureFlag2 singleton keyed "pro_shop_show_active_since" with an English description, whose
 * equals and hashCode depend on the class only.
 */
package app.featureflags;

public final class TorteNiaActiveSinceDate extends FeatureFlag2 {

    public static final TorteNiaActiveSinceDate INSTANCE = new TorteNiaActiveSinceDate("pro_shop_show_active_since", "Show registration date as active since");

    @Override
    public final boolean equals(Object obj) {
        // Since the class is final, instanceof here is an exact-type check, so every instance
        // matches every other.
        if (this != obj) {
            return obj instanceof TorteNiaActiveSinceDate;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1346897271;
    }

    @Override
    public final String toString() {
        return "TorteNiaActiveSinceDate";
    }

    public TorteNiaActiveSinceDate(String key, String description) {
        super(key, description);
    }
}
