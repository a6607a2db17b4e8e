/*
 * Holds one shared on/off flag keyed "pro_bundle_discount_settings". It defaults to true through
 * FeatureFlag2's key-and-description constructor.
 */
package app.featureflags;

public final class ProObmeNoSettingsFlag extends FeatureFlag2 {

    public static final ProObmeNoSettingsFlag INSTANCE =
        new ProObmeNoSettingsFlag(
            "pro_bundle_discount_settings",
            "Activate pro bundle discount settings"
        );

    /**
     * Any two instances of this final type are equal, whatever key they carry.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProObmeNoSettingsFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash consistent with equals.
     */
    @Override
    public final int hashCode() {
        return 503545384;
    }

    /**
     * Returns a fixed label rather than the key.
     */
    @Override
    public final String toString() {
        return "ProObmeNoSettings";
    }

    public ProObmeNoSettingsFlag(String key, String description) {
        super(key, description);
    }
}
