/*
 * Hands out RecommendationCategoryResponseSerializer.INSTANCE from serializer() without creating
 * anything new.
 */
package app.ewallet.factories;

import kotlinx.serialization.KSerializer;

public final class FilterTagSerializers {
    public final KSerializer serializer() {
        return RecommendationCategoryResponseSerializer.INSTANCE;
    }
}
