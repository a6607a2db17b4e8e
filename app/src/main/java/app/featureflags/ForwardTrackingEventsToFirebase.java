/*
 * Feature setting defaulting to true whose serializer is derived from that default; equality and
 * hash depend on the class only.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class ForwardTrackingEventsToFirebase extends FeatureSetting {

    /**
     * Mask 8 selects the derived serializer (8 & 8 = 8), so the null passed here is never kept;
     * FeatureSetting drops the description string.
     */
    public static final ForwardTrackingEventsToFirebase instance = new ForwardTrackingEventsToFirebase(
        "forward_tracking_events_to_firebase",
        Boolean.TRUE,
        "Forwards tracking events to Firebase Analytics.",
        null,
        8
    );

    public ForwardTrackingEventsToFirebase(String key, Object defaultValue, String description, KSerializer valueResolver, int mask) {
        super(key, defaultValue, description, valueResolver, mask);
    }

    @Override
    public String toString() {
        return "ForwardTrackingEventsToFirebase";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForwardTrackingEventsToFirebase)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1965500063;
    }
}
