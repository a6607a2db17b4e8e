/*
 * Returns the shared WelnoZaFieldApiSerializer singleton on every call.
 */
package ads.variants.serialization;

import kotlinx.serialization.KSerializer;

public final class WelnoZaFieldSerializerHolder {

    public final KSerializer serializer() {
        return WelnoZaFieldApiSerializer.INSTANCE;
    }
}
