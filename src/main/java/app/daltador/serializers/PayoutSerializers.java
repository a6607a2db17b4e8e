/*
 * Exposes PayoutStatusEntitySerializer.INSTANCE through a serializer() method, returning that
 * existing object rather than building a serializer.
 */
package app.daltador.serializers;

import kotlinx.serialization.KSerializer;

import fr.ixvator.repositories.daltador.entity.PayoutStatusEntitySerializer;

public final class PayoutSerializers {
    public final KSerializer serializer() {
        return PayoutStatusEntitySerializer.INSTANCE;
    }
}
