/*
 * Reads the serializer cached in the delegate on TransportQuotationRequest.EquipmentStatus and
 * casts it to KSerializer on each call.
 */
package fr.ixvator.repositories.heavymachinerytransport.entities;

import kotlinx.serialization.KSerializer;

public final class EquipmentStatusSerializer {
    public final KSerializer serializer() {
        return (KSerializer) TransportQuotationRequest.EquipmentStatus.$cachedSerializer$delegate.getValue();
    }
}
