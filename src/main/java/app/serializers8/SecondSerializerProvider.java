/*
 * Returns the shared PropertiesSerializer instance as a KSerializer on every call.
 */
package app.serializers8;

import kotlinx.serialization.KSerializer;

public final class SecondSerializerProvider {
    public final KSerializer serializer() {
        return PropertiesSerializer.INSTANCE;
    }
}
