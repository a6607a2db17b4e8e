/*
 * Defines the FeatureFlag2 keyed "cg_fn_rating_flow_after_incident_closed" and shares it as the
 * static INSTANCE.
 */
package app.featureflags;

public final class RatingFlowAfterIncidentClosedFlag extends FeatureFlag2 {
    public static final RatingFlowAfterIncidentClosedFlag INSTANCE = new RatingFlowAfterIncidentClosedFlag("cg_fn_rating_flow_after_incident_closed", "Launch rating flow after incident is closed by buyer or seller");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any RatingFlowAfterIncidentClosedFlag equals this one regardless of its key or
        // description; null and other classes do not.
        if (!(other instanceof RatingFlowAfterIncidentClosedFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1097065019;
    }

    @Override
    public final String toString() {
        // Returns a readable name that differs from the key.
        return "RatingFlowAfterIncidentClosed";
    }

    /**
     * Forwards the key and description to FeatureFlag2.
     */
    public RatingFlowAfterIncidentClosedFlag(String key, String description) {
        super(key, description);
    }
}
