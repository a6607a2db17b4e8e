/*
 * Returns the serializer for DaltaDorEntity.FeesSource, read from that enum's cached serializer
 * delegate on each call.
 */
package fr.ixvator.repositories.daltador.entity;

import kotlinx.serialization.KSerializer;

public final class FeesSourceCompanion {

    public final KSerializer serializer() {
        return (KSerializer) DaltaDorEntity.FeesSource.$cachedSerializer$delegate.getValue();
    }
}
