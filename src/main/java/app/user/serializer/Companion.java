/*
 * Hands out the single shared UserSerializer instance through serializer().
 */
package app.user.serializer;

import kotlinx.serialization.KSerializer;

public final class Companion {

    public final KSerializer serializer() {
        return UserSerializer.INSTANCE;
    }
}
