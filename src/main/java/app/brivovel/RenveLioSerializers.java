/*
 * Returns the shared AdIdsSerializer singleton, typed as a KSerializer.
 */
package app.brivovel;

import kotlinx.serialization.KSerializer;

public final class RenveLioSerializers {

    public final KSerializer serializer() {
        return AdIdsSerializer.INSTANCE;
    }
}
