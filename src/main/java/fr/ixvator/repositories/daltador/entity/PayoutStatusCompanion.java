/*
 * Returns the serializer for PayoutStatusEntity.Status, read from that enum's cached serializer
 * delegate on each call.
 */
package fr.ixvator.repositories.daltador.entity;

import kotlinx.serialization.KSerializer;

public final class PayoutStatusCompanion {

    public final KSerializer serializer() {
        return (KSerializer) PayoutStatusEntity.Status.$cachedSerializer$delegate.getValue();
    }
}
