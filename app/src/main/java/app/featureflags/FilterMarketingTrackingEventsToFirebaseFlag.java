/*
 * Defines a FeatureSetting holding a Boolean default, exposed through one shared instance with
 * class-based equality and a fixed label.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class FilterMarketingTrackingEventsToFirebaseFlag extends FeatureSetting {
    /**
     * Boolean.TRUE is passed as an Object, so the setting defaults to true; the key carries a _2
     * suffix that the class name and label do not.
     */
    public static final FilterMarketingTrackingEventsToFirebaseFlag INSTANCE = new FilterMarketingTrackingEventsToFirebaseFlag("filter_marketing_tracking_events_to_firebase_2", Boolean.TRUE, "Filters marketing tracking events to Firebase Analytics.", null, 8);
    public FilterMarketingTrackingEventsToFirebaseFlag(String key, Object defaultValue, String description, KSerializer serializer, int flags) {
        super(key, defaultValue, description, serializer, flags);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FilterMarketingTrackingEventsToFirebaseFlag;
    }

    @Override
    public final int hashCode() {
        return 2030945896;
    }

    @Override
    public final String toString() {
        return "FilterMarketingTrackingEventsToFirebase";
    }
}
