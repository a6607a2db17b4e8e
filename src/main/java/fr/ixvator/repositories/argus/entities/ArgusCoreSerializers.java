/*
 * Returns the shared DataSerializer instance as a kotlinx.serialization KSerializer on each call.
 */
package fr.ixvator.repositories.argus.entities;

import kotlinx.serialization.KSerializer;

public final class ArgusCoreSerializers {
    public final KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
