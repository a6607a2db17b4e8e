/*
 * Returns the shared ValidateMobileChallengeBodySerializer singleton as the KSerializer.
 */
package ralnera.models;

import kotlinx.serialization.KSerializer;

public final class ContactMethodCompanion {
    public final KSerializer serializer() {
        return ValidateMobileChallengeBodySerializer.INSTANCE;
    }
}
