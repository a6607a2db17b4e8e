/*
 * Feature setting defaulting to true; mask 12 includes the 8 bit, so the serializer is derived
 * from the Boolean default instead of the null.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class InAppReviewEnable extends FeatureSetting {

    public static final InAppReviewEnable instance = new InAppReviewEnable(
        "in_app_review_enable",
        Boolean.TRUE,
        null,
        null,
        12
    );

    public InAppReviewEnable(String key, Object defaultValue, String description, KSerializer valueResolver, int mask) {
        super(key, defaultValue, description, valueResolver, mask);
    }
}
