/*
 * Hands out ConfirmTransferOtpInfoSerializer.INSTANCE from serializer(), creating no new object.
 */
package app.daltador.serializers;

import kotlinx.serialization.KSerializer;

public final class DaltaDorSerializers {
    public final KSerializer serializer() {
        return ConfirmTransferOtpInfoSerializer.INSTANCE;
    }
}
