/*
 * Singleton Feature built with 1 and the new preferences center key. Any two instances are equal
 * and share one fixed hash code. toString returns the fixed label NotificationPreferenceApiV4
 * rather than the key.
 */
package app.rollout;

import features.Feature;

public final class NotificationPreferenceFeature extends Feature {

    public static final NotificationPreferenceFeature INSTANCE = new NotificationPreferenceFeature(1, "polaris.new-preferences-center");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NotificationPreferenceFeature;
    }

    @Override
    public final int hashCode() {
        return 309883273;
    }

    @Override
    public final String toString() {
        return "NotificationPreferenceApiV4";
    }

    public NotificationPreferenceFeature(int i, Object value) {
        super(i, value);
    }
}
