/*
 * Defines a numeric FeatureSetting for a request duration in milliseconds, exposed as one shared
 * instance.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class PhotoBgRemovalRequestTimeOutMsFlag extends FeatureSetting {
    /**
     * 1500L boxes to a Long, so the default is 1500 milliseconds, or 1.5 seconds, in the unit
     * given by the description.
     */
    public static final PhotoBgRemovalRequestTimeOutMsFlag INSTANCE = new PhotoBgRemovalRequestTimeOutMsFlag("photo_bg_removal_request_time_out_ms", 1500L, "Durée en ms avant que la demande de détourage soit considérée en Time Out", null, 8);
    public PhotoBgRemovalRequestTimeOutMsFlag(String key, Object defaultValue, String description, KSerializer serializer, int flags) {
        super(key, defaultValue, description, serializer, flags);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality by class keeps every instance equal to INSTANCE.
        return this == other || other instanceof PhotoBgRemovalRequestTimeOutMsFlag;
    }

    @Override
    public final int hashCode() {
        return -52320943;
    }

    @Override
    public final String toString() {
        return "PHOTO_BG_REMOVAL_REQUEST_TIME_OUT_MS";
    }
}
