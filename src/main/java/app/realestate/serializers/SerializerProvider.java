package app.realestate.serializers;

import fg0.c_2;

public final class SerializerProvider {

    /**
     * Always returns the same serializer instance.
     */
    public final c_2 serializer() {
        return ProContractCharacteristicsSerializer.INSTANCE;
    }
}
