/*
 * Returns the shared FilterSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.argus.entities;

import kotlinx.serialization.KSerializer;

public final class ArgusFilterSerializers {
    public final KSerializer serializer() {
        return FilterSerializer.INSTANCE;
    }
}
