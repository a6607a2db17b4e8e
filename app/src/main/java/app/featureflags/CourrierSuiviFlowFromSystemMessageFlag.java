/*
 * Holds one shared on/off flag keyed "pro_courrier_suivi_flow_from_system_message". It gets true
 * as its default from FeatureFlag2's key-and-description constructor.
 */
package app.featureflags;

public final class CourrierSuiviFlowFromSystemMessageFlag extends FeatureFlag2 {

    public static final CourrierSuiviFlowFromSystemMessageFlag INSTANCE =
        new CourrierSuiviFlowFromSystemMessageFlag(
            "pro_courrier_suivi_flow_from_system_message",
            "Enable the courrier suivi navigation flow from the system message"
        );

    /**
     * Two instances are equal whenever both have this final type; the key is not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CourrierSuiviFlowFromSystemMessageFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A constant value, which keeps hashCode in step with the type-only equals.
     */
    @Override
    public final int hashCode() {
        return -218479394;
    }

    @Override
    public final String toString() {
        return "CourrierSuiviFlowFromSystemMessage";
    }

    public CourrierSuiviFlowFromSystemMessageFlag(String key, String description) {
        super(key, description);
    }
}
