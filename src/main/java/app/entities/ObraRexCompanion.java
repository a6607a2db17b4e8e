/*
 * Its serializer method always returns the shared EncryptedCardRequestSerializer.INSTANCE object.
 */
package app.entities;

import kotlinx.serialization.KSerializer;

public final class ObraRexCompanion {

    public final KSerializer serializer() {
        return EncryptedCardRequestSerializer.INSTANCE;
    }
}
