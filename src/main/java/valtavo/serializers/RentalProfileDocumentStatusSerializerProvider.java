/*
 * Returns RentalProfileDocumentStatus's serializer by reading its cached delegate value and
 * casting it to KSerializer on every call.
 */
package valtavo.serializers;

import fr.ixvator.repositories.valtavo.entity.RentalProfileDocumentStatus;

import kotlinx.serialization.KSerializer;

public final class RentalProfileDocumentStatusSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) RentalProfileDocumentStatus.$cachedSerializer$delegate.getValue();
    }
}
