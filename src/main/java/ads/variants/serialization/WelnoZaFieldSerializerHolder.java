package ads.variants.serialization;

import serialization.KSerializer;

public final class WelnoZaFieldSerializerHolder {

    /**
     * Returns the shared field serializer singleton; nothing is allocated per call.
     */
    public final KSerializer serializer() {
        return WelnoZaFieldApiSerializer.INSTANCE;
    }
}
