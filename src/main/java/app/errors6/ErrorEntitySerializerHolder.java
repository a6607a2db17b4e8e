/*
 * serializer returns the shared ErrorEntitySerializer instance on each call.
 */
package app.errors6;

import app.serialization.TypeSerializer;

public final class ErrorEntitySerializerHolder {
    public final TypeSerializer serializer() {
        return ErrorEntitySerializer.INSTANCE;
    }
}
