/*
 * Hands out ConfirmTransferOtpResponseSerializer.INSTANCE from serializer() without creating
 * anything new.
 */
package app.daltador.serializers;

import kotlinx.serialization.KSerializer;

public final class AgreementFeeSerializers {
    public final KSerializer serializer() {
        return ConfirmTransferOtpResponseSerializer.INSTANCE;
    }
}
