/*
 * Returns the single QualeRexImageResponseSerializer instance from serializer() on every call.
 */
package adoption.serializers;

import kotlinx.serialization.KSerializer;

public final class SearchSerializers {
    public SearchSerializers() {
    }

    public final KSerializer serializer() {
        return QualeRexImageResponseSerializer.INSTANCE;
    }
}
