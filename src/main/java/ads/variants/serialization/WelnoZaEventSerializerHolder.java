package ads.variants.serialization;

import serialization.KSerializer;

public final class WelnoZaEventSerializerHolder {

    /**
     * Returns the shared event serializer singleton; nothing is allocated per call.
     */
    public final KSerializer serializer() {
        return WelnoZaEventApiSerializer.INSTANCE;
    }
}
