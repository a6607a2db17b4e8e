/*
 * Its serializer method always returns the shared ArtifactScmSerializer.INSTANCE object.
 */
package app.entities;

import kotlinx.serialization.KSerializer;

public final class WellaDorCompanion {

    public final KSerializer serializer() {
        return ArtifactScmSerializer.INSTANCE;
    }
}
