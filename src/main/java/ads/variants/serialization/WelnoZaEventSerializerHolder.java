/*
 * Returns the shared WelnoZaEventApiSerializer singleton on every call.
 */
package ads.variants.serialization;

import kotlinx.serialization.KSerializer;

public final class WelnoZaEventSerializerHolder {

    public final KSerializer serializer() {
        return WelnoZaEventApiSerializer.INSTANCE;
    }
}
