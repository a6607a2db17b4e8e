/*
 * Hands out the shared FeatureMapper.INSTANCE as this type's KSerializer on every call.
 */
package app.forms.features;

import kotlinx.serialization.KSerializer;

public final class FeatureMapSerializerHolder {

    public final KSerializer serializer() {
        return FeatureMapper.INSTANCE;
    }
}
