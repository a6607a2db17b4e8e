/*
 * Each call to serializer returns the same AdOptionsRequestSerializer.INSTANCE object.
 */
package app.serialization10;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return AdOptionsRequestSerializer.INSTANCE;
    }
}
