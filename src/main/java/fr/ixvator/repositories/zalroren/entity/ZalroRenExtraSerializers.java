/*
 * Returns the shared RangeSerializer instance as a kotlinx.serialization KSerializer on each call.
 */
package fr.ixvator.repositories.zalroren.entity;

import kotlinx.serialization.KSerializer;

public final class ZalroRenExtraSerializers {
    public final KSerializer serializer() {
        return RangeSerializer.INSTANCE;
    }
}
