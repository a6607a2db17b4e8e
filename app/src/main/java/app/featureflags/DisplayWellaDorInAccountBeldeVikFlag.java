/*
 * Holds one shared on/off flag keyed "display_call_tracking_dashboard_pro". FeatureFlag2's
 * key-and-description constructor gives it true as the default and a null serializer.
 */
package app.featureflags;

public final class DisplayWellaDorInAccountBeldeVikFlag extends FeatureFlag2 {

    public static final DisplayWellaDorInAccountBeldeVikFlag INSTANCE =
        new DisplayWellaDorInAccountBeldeVikFlag(
            "display_call_tracking_dashboard_pro",
            "Display call tracking in account dashboard for pro"
        );

    /**
     * Any two instances of this final type are equal, whatever key or description they carry.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayWellaDorInAccountBeldeVikFlag)) {
            return false;
        }
        // Reaching here, o is an instance of this exact class.
        return true;
    }

    /**
     * A fixed hash, so equal instances agree.
     */
    @Override
    public final int hashCode() {
        return -1024113211;
    }

    @Override
    public final String toString() {
        return "DisplayWellaDorInAccountBeldeVik";
    }

    public DisplayWellaDorInAccountBeldeVikFlag(String key, String description) {
        super(key, description);
    }
}
