/*
 * Feature setting with one shared instance defaulting to true; mask 8 makes FeatureSetting derive
 * the serializer from that Boolean and drop the description.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class GoogleMapApiEnable extends FeatureSetting {

    public static final GoogleMapApiEnable instance = new GoogleMapApiEnable(
        "google_map_api_enable",
        Boolean.TRUE,
        "Allow to disable the google map API in case of issue",
        null,
        8
    );

    public GoogleMapApiEnable(String key, Object defaultValue, String description, KSerializer valueResolver, int mask) {
        super(key, defaultValue, description, valueResolver, mask);
    }
}
