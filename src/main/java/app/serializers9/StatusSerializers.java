/*
 * Returns the shared TalviViaResponseSerializer instance on every call to serializer().
 */
package app.serializers9;

import kotlinx.serialization.KSerializer;

public final class StatusSerializers {
    public final KSerializer serializer() {
        return TalviViaResponseSerializer.INSTANCE;
    }
}
