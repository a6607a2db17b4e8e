/*
 * serializer() returns InitPhoneNumberUpdateRequestSerializer.INSTANCE; the holder itself keeps no
 * state.
 */
package accountphonenumber.serializers;

import kotlinx.serialization.KSerializer;

public final class BoundsSerializerHolder {

    public final KSerializer serializer() {
        return InitPhoneNumberUpdateRequestSerializer.INSTANCE;
    }
}
