/*
 * Returns the shared OptionSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.argus.entities;

import kotlinx.serialization.KSerializer;

public final class ArgusOptionSerializers {
    public final KSerializer serializer() {
        return OptionSerializer.INSTANCE;
    }
}
