/*
 * Returns the shared AdVariantsApiResponseSerializer singleton on every call.
 */
package ads.variants.serialization;

import kotlinx.serialization.KSerializer;

public final class AdVariantsResponseSerializerHolder {

    public final KSerializer serializer() {
        return AdVariantsApiResponseSerializer.INSTANCE;
    }
}
