package accountphonenumber.serializers;

import serialization.polymorphic.KSerializer;

public final class BoundsSerializerHolder {

    /**
     * Returns the shared request serializer; every call yields the same object.
     */
    public final KSerializer serializer() {
        return InitPhoneNumberUpdateRequestSerializer.INSTANCE;
    }
}
