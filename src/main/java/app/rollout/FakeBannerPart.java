/*
 * Singleton AbstractFeatureBase that ties FakeBannerAwarenessFeature.INSTANCE to the string
 * "texts", with EmptyMap.INSTANCE as the default value and BannerInformationMapSerializer as the
 * serializer. Any two instances are equal, hash to one fixed constant and print as PartFakeBanner.
 */
package app.rollout;

import app.collections.EmptyMap;

import java.io.Serializable;

public final class FakeBannerPart extends AbstractFeatureBase {

    public static final FakeBannerPart INSTANCE = new FakeBannerPart(FakeBannerAwarenessFeature.INSTANCE, "texts", EmptyMap.INSTANCE, BannerInformationMapSerializer.INSTANCE);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FakeBannerPart;
    }

    @Override
    public final int hashCode() {
        return -475872390;
    }

    @Override
    public final String toString() {
        return "PartFakeBanner";
    }

    public FakeBannerPart(Object feature, String str, Serializable defaultValue, Object serializer) {
        super(feature, str, defaultValue, serializer);
    }
}
