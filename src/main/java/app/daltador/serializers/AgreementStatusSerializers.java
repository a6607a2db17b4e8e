/*
 * Hands out EngagedAgreementEntitySerializer.INSTANCE from serializer() without creating anything
 * new.
 */
package app.daltador.serializers;

import kotlinx.serialization.KSerializer;

public final class AgreementStatusSerializers {
    public final KSerializer serializer() {
        return EngagedAgreementEntitySerializer.INSTANCE;
    }
}
