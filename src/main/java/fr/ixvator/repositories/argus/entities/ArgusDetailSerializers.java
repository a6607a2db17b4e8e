/*
 * Returns the shared TrimLevelSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.argus.entities;

import kotlinx.serialization.KSerializer;

public final class ArgusDetailSerializers {
    public final KSerializer serializer() {
        return TrimLevelSerializer.INSTANCE;
    }
}
