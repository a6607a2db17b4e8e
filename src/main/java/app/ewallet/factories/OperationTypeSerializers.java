/*
 * Hands out RecommendationResponseSerializer.INSTANCE from serializer(), creating no new object.
 */
package app.ewallet.factories;

import kotlinx.serialization.KSerializer;

public final class OperationTypeSerializers {
    public final KSerializer serializer() {
        return RecommendationResponseSerializer.INSTANCE;
    }
}
