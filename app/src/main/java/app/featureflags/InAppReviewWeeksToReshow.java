/*
 * Feature setting holding a Long default of 1 with a serializer derived from it.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

/**
 * Weeks before showing the in-app review again, 1 by default.
 */
public final class InAppReviewWeeksToReshow extends FeatureSetting {

    /**
     * The literal 1L boxes to a Long, which is the value mask 12 hands to the serializer lookup.
     */
    public static final InAppReviewWeeksToReshow instance = new InAppReviewWeeksToReshow(
        "in_app_review_weeks_to_reshow",
        1L,
        null,
        null,
        12
    );

    public InAppReviewWeeksToReshow(String key, Object defaultValue, String description, KSerializer valueResolver, int mask) {
        super(key, defaultValue, description, valueResolver, mask);
    }
}
