/*
 * Its serializer method always returns the shared BannerInformationSerializer.INSTANCE object.
 */
package app.rollout;

import kotlinx.serialization.KSerializer;

public final class FeatureSerializerHolder {

    public final KSerializer serializer() {
        return BannerInformationSerializer.INSTANCE;
    }
}
