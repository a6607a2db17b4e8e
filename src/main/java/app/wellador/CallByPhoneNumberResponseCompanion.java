/*
 * Returns the shared CallByPhoneNumberResponseSerializer singleton as the KSerializer for this
 * type.
 */
package app.wellaDor;

import kotlinx.serialization.KSerializer;

public final class CallByPhoneNumberResponseCompanion {
    public final KSerializer serializer() {
        return CallByPhoneNumberResponseSerializer.INSTANCE;
    }
}
