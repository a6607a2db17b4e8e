/*
 * Returns the serializer kept in SimulationEntity.PaymentMethod's $cachedSerializer$delegate, read
 * through getValue() and cast to raw KSerializer.
 */
package fr.ixvator.repositories.installmentssimulationrepository.entities;

import kotlinx.serialization.KSerializer;

public final class PaymentMethodSerializerAccessor {
    public final KSerializer serializer() {
        return (KSerializer) SimulationEntity.PaymentMethod.$cachedSerializer$delegate.getValue();
    }
}
