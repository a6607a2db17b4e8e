/*
 * serializer returns the shared ErrorResponseSerializer instance on each call.
 */
package app.errors6;

import app.serialization.TypeSerializer;

public final class ErrorResponseSerializerHolder {
    public final TypeSerializer serializer() {
        return ErrorResponseSerializer.INSTANCE;
    }
}
