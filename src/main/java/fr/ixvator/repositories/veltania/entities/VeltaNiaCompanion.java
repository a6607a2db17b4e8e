/*
 * Serves a kotlinx.serialization serializer to callers through one instance method, typed as a raw
 * KSerializer with no type argument.
 */
package fr.ixvator.repositories.veltania.entities;

import kotlinx.serialization.KSerializer;

public final class VeltaNiaCompanion {
    /**
     * Returns the VeltaNiaEntitySerializer singleton.
     */
    public final KSerializer serializer() {
        return VeltaNiaEntitySerializer.INSTANCE;
    }
}
