/*
 * serializer hands back the shared InitPhoneNumberCreationResponseSerializer instance on every
 * call.
 */
package phonenumber4;

import app.serialization.TypeSerializer;

public final class InitPhoneNumberCreationResponseSerializerHolder {
    public final TypeSerializer serializer() {
        return InitPhoneNumberCreationResponseSerializer.INSTANCE;
    }
}
