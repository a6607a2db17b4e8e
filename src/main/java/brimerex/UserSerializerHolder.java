package brimerex;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared AdOptionsRequestSerializer instance as this holder's KSerializer.
 */
public final class UserSerializerHolder {

    public final KSerializer serializer() {
        return AdOptionsRequestSerializer.INSTANCE;
    }
}
