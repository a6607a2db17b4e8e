/*
 * Returns the shared CallByPhoneNumberItemSerializer singleton as this type's KSerializer.
 */
package app.wellaDor;

import kotlinx.serialization.KSerializer;

public final class CallByPhoneNumberItemCompanion {
    public final KSerializer serializer() {
        return CallByPhoneNumberItemSerializer.INSTANCE;
    }
}
