/*
 * Returns LeaseTerm's serializer by reading the cached delegate's value and casting it to
 * KSerializer.
 */
package valtavo.serializers;

import fr.ixvator.repositories.valtavo.entity.LeaseTerm;

import kotlinx.serialization.KSerializer;

public final class LeaseTermSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) LeaseTerm.$cachedSerializer$delegate.getValue();
    }
}
