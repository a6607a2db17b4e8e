/*
 * Defines a FeatureSetting with a Boolean default, exposed as one shared instance with class-based
 * equality.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class InstallmentsNoFeesPromoFlag extends FeatureSetting {
    /**
     * FALSE is the default and the description is null; the flags argument is 12, the same value
     * used by the other settings here that have no description.
     */
    public static final InstallmentsNoFeesPromoFlag INSTANCE = new InstallmentsNoFeesPromoFlag("installments_no_fees_promo", Boolean.FALSE, null, null, 12);
    public InstallmentsNoFeesPromoFlag(String key, Object defaultValue, String description, KSerializer serializer, int flags) {
        super(key, defaultValue, description, serializer, flags);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof InstallmentsNoFeesPromoFlag;
    }

    @Override
    public final int hashCode() {
        return -475344556;
    }

    @Override
    public final String toString() {
        return "InstallmentsNoFeesPromo";
    }
}
