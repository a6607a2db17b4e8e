/*
 * FeatureSetting singleton keyed "pub_disable_advertising_for_accessibility", defaulting to
 * Boolean.TRUE with no description or serializer and mask 12, compared by class.
 */
package app.featureflags;

public final class PubDisableAdvertisingForAccessibility extends FeatureSetting {

    public static final PubDisableAdvertisingForAccessibility INSTANCE = new PubDisableAdvertisingForAccessibility("pub_disable_advertising_for_accessibility", Boolean.TRUE, null, null, 12);

    @Override
    public final boolean equals(Object obj) {
        // Only the type is checked, not key or default, so an instance built with another key
        // would still equal INSTANCE, and hashCode returns a constant to match.
        if (this != obj) {
            return obj instanceof PubDisableAdvertisingForAccessibility;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1865709260;
    }

    @Override
    public final String toString() {
        return "PubDisableAdvertisingForAccessibility";
    }

    public PubDisableAdvertisingForAccessibility(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
