/*
 * Holds one shared on/off flag keyed "display_call_tracking_modal_consent". It takes
 * FeatureFlag2's default of true, mask 8 and null serializer.
 */
package app.featureflags;

public final class DisplayWellaDorModalConsentFlag extends FeatureFlag2 {

    public static final DisplayWellaDorModalConsentFlag INSTANCE =
        new DisplayWellaDorModalConsentFlag(
            "display_call_tracking_modal_consent",
            "Display call tracking consent modal when switch put to off"
        );

    /**
     * Equality checks only the type, so the key and description are ignored.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayWellaDorModalConsentFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash consistent with that type-only equality.
     */
    @Override
    public final int hashCode() {
        return 846613321;
    }

    /**
     * Returns a fixed label rather than the key.
     */
    @Override
    public final String toString() {
        return "DisplayWellaDorModalConsent";
    }

    public DisplayWellaDorModalConsentFlag(String key, String description) {
        super(key, description);
    }
}
