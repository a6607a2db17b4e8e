/*
 * serializer returns the shared InitPhoneNumberCreationRequestSerializer instance on every call.
 */
package phonenumber4;

import app.serialization.TypeSerializer;

public final class InitPhoneNumberCreationRequestSerializerHolder {
    public final TypeSerializer serializer() {
        return InitPhoneNumberCreationRequestSerializer.INSTANCE;
    }
}
