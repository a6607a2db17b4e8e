/*
 * Returns the VerifyChallengeIdRequestSerializer singleton as a KSerializer on every call.
 */
package app.serialization9;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return VerifyChallengeIdRequestSerializer.INSTANCE;
    }
}
