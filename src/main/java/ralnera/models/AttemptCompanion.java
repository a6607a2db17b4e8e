/*
 * Returns the shared RefuseMobileChallengeBodySerializer singleton as the KSerializer.
 */
package ralnera.models;

import kotlinx.serialization.KSerializer;

public final class AttemptCompanion {
    public final KSerializer serializer() {
        return RefuseMobileChallengeBodySerializer.INSTANCE;
    }
}
