/*
 * Defines the FeatureSetting keyed "geolocation_accuracy_meters" with a Long default, exposed as
 * the static INSTANCE.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class GeolocationAccuracyMetersFlag extends FeatureSetting {
    /**
     * The default is boxed as a Long, not an Integer; the description and value type are null.
     */
    public static final GeolocationAccuracyMetersFlag INSTANCE = new GeolocationAccuracyMetersFlag("geolocation_accuracy_meters", Long.valueOf(50L), null, null, 12);

    public GeolocationAccuracyMetersFlag(String key, Object defaultValue, String description, KSerializer valueType, int defaultsMask) {
        super(key, defaultValue, description, valueType, defaultsMask);
    }
}
