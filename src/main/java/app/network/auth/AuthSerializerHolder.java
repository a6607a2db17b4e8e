/*
 * serializer returns the shared SessionIdResponseSerializer instance on each call.
 */
package app.network.auth;

import app.serialization.TypeSerializer;

public final class AuthSerializerHolder {
    public final TypeSerializer serializer() {
        return SessionIdResponseSerializer.INSTANCE;
    }
}
