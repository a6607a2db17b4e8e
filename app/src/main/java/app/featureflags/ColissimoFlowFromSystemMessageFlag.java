/*
 * Holds one shared on/off flag keyed "pro_colissimo_flow_from_system_message". Its default comes
 * from FeatureFlag2's two-string constructor, which passes true.
 */
package app.featureflags;

public final class ColissimoFlowFromSystemMessageFlag extends FeatureFlag2 {

    public static final ColissimoFlowFromSystemMessageFlag INSTANCE =
        new ColissimoFlowFromSystemMessageFlag(
            "pro_colissimo_flow_from_system_message",
            "Enable the colissimo navigation flow from the system message"
        );

    /**
     * Instances compare equal by type alone; the key and description play no part.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColissimoFlowFromSystemMessageFlag)) {
            return false;
        }
        // Reaching here means o has this exact type, since the class is final.
        return true;
    }

    /**
     * A fixed hash keeps equal instances in the same bucket.
     */
    @Override
    public final int hashCode() {
        return 1285736425;
    }

    @Override
    public final String toString() {
        return "ColissimoFlowFromSystemMessage";
    }

    public ColissimoFlowFromSystemMessageFlag(String key, String description) {
        super(key, description);
    }
}
