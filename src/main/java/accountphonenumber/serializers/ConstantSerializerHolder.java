package accountphonenumber.serializers;

import serialization.polymorphic.KSerializer;

public final class ConstantSerializerHolder {

    /**
     * Returns the shared response serializer; every call yields the same object.
     */
    public final KSerializer serializer() {
        return InitPhoneNumberUpdateResponseSerializer.INSTANCE;
    }
}
