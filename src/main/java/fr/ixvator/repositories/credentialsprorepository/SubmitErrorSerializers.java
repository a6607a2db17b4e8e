package fr.ixvator.repositories.credentialsprorepository;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared SubmitErrorSerializer instance as a kotlinx.serialization KSerializer on each
 * call.
 */
public final class SubmitErrorSerializers {
    public final KSerializer serializer() {
        return SubmitErrorSerializer.INSTANCE;
    }
}
