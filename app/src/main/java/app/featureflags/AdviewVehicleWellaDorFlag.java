/*
 * Holds one shared on/off flag keyed "display_call_tracking_adview_pro". FeatureFlag2's two-string
 * constructor supplies true as its default.
 */
package app.featureflags;

public final class AdviewVehicleWellaDorFlag extends FeatureFlag2 {
    public static final AdviewVehicleWellaDorFlag INSTANCE =
        new AdviewVehicleWellaDorFlag(
            "display_call_tracking_adview_pro",
            "Display WellaDor number on Adview for pro"
        );

    /**
     * Type-only equality: two instances built with different keys still compare equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdviewVehicleWellaDorFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash matches the type-only equals above.
     */
    @Override
    public final int hashCode() {
        return -1378673218;
    }

    /**
     * Returns a fixed label, not the key.
     */
    @Override
    public final String toString() {
        return "AdviewVehicleWellaDor";
    }

    public AdviewVehicleWellaDorFlag(String key, String description) {
        super(key, description);
    }
}
