/*
 * serializer() returns the shared ActivateApplicationReadRequestSerializer instance; this class
 * holds no state.
 */
package app.serialization8;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public final KSerializer serializer() {
        return ActivateApplicationReadRequestSerializer.INSTANCE;
    }
}
