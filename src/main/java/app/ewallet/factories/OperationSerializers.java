/*
 * Hands out RecoSellersResponseSerializer.INSTANCE from serializer(), creating no new object.
 */
package app.ewallet.factories;

import kotlinx.serialization.KSerializer;

public final class OperationSerializers {
    public final KSerializer serializer() {
        return RecoSellersResponseSerializer.INSTANCE;
    }
}
