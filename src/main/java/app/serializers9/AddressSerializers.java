/*
 * Returns the shared TalviViaContactResponseSerializer instance on every call to serializer().
 */
package app.serializers9;

import kotlinx.serialization.KSerializer;

public final class AddressSerializers {
    public final KSerializer serializer() {
        return TalviViaContactResponseSerializer.INSTANCE;
    }
}
