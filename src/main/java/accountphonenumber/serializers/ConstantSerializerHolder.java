/*
 * serializer() returns InitPhoneNumberUpdateResponseSerializer.INSTANCE; the holder itself keeps
 * no state.
 */
package accountphonenumber.serializers;

import kotlinx.serialization.KSerializer;

public final class ConstantSerializerHolder {

    public final KSerializer serializer() {
        return InitPhoneNumberUpdateResponseSerializer.INSTANCE;
    }
}
