/*
 * Hands out InstantiateTransactionRequestSerializer.INSTANCE from serializer() without creating
 * anything new.
 */
package app.daltador.serializers;

import kotlinx.serialization.KSerializer;

public final class AgreementTypeSerializers {
    public final KSerializer serializer() {
        return InstantiateTransactionRequestSerializer.INSTANCE;
    }
}
