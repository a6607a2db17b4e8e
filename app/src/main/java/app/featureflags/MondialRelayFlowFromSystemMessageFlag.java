/*
 * Holds one shared on/off flag keyed "pro_mondial_relay_flow_from_system_message". FeatureFlag2's
 * key-and-description constructor supplies true as its default.
 */
package app.featureflags;

public final class MondialRelayFlowFromSystemMessageFlag extends FeatureFlag2 {

    public static final MondialRelayFlowFromSystemMessageFlag INSTANCE =
        new MondialRelayFlowFromSystemMessageFlag(
            "pro_mondial_relay_flow_from_system_message",
            "Enable the mondial relay navigation flow from the system message"
        );

    /**
     * Any two instances are equal whatever key or description they hold, since only the type is
     * checked.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MondialRelayFlowFromSystemMessageFlag)) {
            return false;
        }
        // Reaching here, o is of this exact final type.
        return true;
    }

    /**
     * A constant hash consistent with the type-only equals.
     */
    @Override
    public final int hashCode() {
        return -1133503424;
    }

    @Override
    public final String toString() {
        return "MondialRelayFlowFromSystemMessage";
    }

    public MondialRelayFlowFromSystemMessageFlag(String key, String description) {
        super(key, description);
    }
}
