/*
 * Stateless holder whose one method hands out a KSerializer singleton, so every caller gets the
 * same object.
 */
package belvadex;

import kotlinx.serialization.KSerializer;

public final class ErrorSerializers {

    /**
     * Returns the shared BelvaDexRequestSerializer instance.
     */
    public final KSerializer serializer() {
        return BelvaDexRequestSerializer.INSTANCE;
    }
}
