/*
 * Hands out the singleton TransportQuotationRequestSerializer as a KSerializer, and every call to
 * serializer returns that same INSTANCE object.
 */
package app.transport.serializers;

import fr.ixvator.repositories.heavymachinerytransport.entities.TransportQuotationRequestSerializer;

import kotlinx.serialization.KSerializer;

public final class TransportSerializerProvider {
    public final KSerializer serializer() {
        return TransportQuotationRequestSerializer.INSTANCE;
    }
}
