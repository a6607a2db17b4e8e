/*
 * Returns the shared LocationSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.zalroren.entity;

import kotlinx.serialization.KSerializer;

public final class ZalroRenCoreSerializers {
    public final KSerializer serializer() {
        return LocationSerializer.INSTANCE;
    }
}
