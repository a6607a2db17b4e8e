/*
 * Returns the shared SyroMexRequestSerializer instance, the same object on every call.
 */
package app.serialization12;

import kotlinx.serialization.KSerializer;

public final class ChildSerializerProvider {

    public final KSerializer serializer() {
        return SyroMexRequestSerializer.INSTANCE;
    }
}
