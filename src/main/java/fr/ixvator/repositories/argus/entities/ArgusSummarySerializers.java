/*
 * Returns the shared VersionSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
package fr.ixvator.repositories.argus.entities;

import kotlinx.serialization.KSerializer;

public final class ArgusSummarySerializers {
    public final KSerializer serializer() {
        return VersionSerializer.INSTANCE;
    }
}
