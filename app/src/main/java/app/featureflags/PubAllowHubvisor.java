/*
 * Feature setting defaulting to true, with a serializer derived from that Boolean and equality
 * based on the class alone.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class PubAllowHubvisor extends FeatureSetting {

    /**
     * Mask 12 makes FeatureSetting derive the serializer (12 & 8 = 8), overriding the null passed
     * here.
     */
    public static final PubAllowHubvisor instance = new PubAllowHubvisor(
        "pub_allow_hubvisor_v3",
        Boolean.TRUE,
        null,
        null,
        12
    );

    public PubAllowHubvisor(String key, Object defaultValue, String description, KSerializer valueResolver, int mask) {
        super(key, defaultValue, description, valueResolver, mask);
    }

    @Override
    public String toString() {
        return "PubAllowHubvisor";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The type check alone decides the result.
        if (!(o instanceof PubAllowHubvisor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1903323196;
    }
}
