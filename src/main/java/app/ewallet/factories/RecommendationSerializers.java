/*
 * Hands out CategoryRecommendationResponseSerializer.INSTANCE from serializer() without creating
 * anything new.
 */
package app.ewallet.factories;

import kotlinx.serialization.KSerializer;

public final class RecommendationSerializers {
    public final KSerializer serializer() {
        return CategoryRecommendationResponseSerializer.INSTANCE;
    }
}
