/*
 * Feature setting defaulting to false, whose serializer is derived from that Boolean; instances
 * compare equal by type.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

/**
 * Shows a rainbow logo.
 */
public final class RainbowLogo extends FeatureSetting {

    /**
     * Mask 12 includes the 8 bit, so the null serializer is replaced by one derived from
     * Boolean.FALSE and the null description is dropped.
     */
    public static final RainbowLogo instance = new RainbowLogo(
        "discovery_rainbow_logo",
        Boolean.FALSE,
        null,
        null,
        12
    );

    public RainbowLogo(String key, Object defaultValue, String description, KSerializer valueResolver, int mask) {
        super(key, defaultValue, description, valueResolver, mask);
    }

    @Override
    public String toString() {
        return "RainbowLogo";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RainbowLogo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -500871313;
    }
}
