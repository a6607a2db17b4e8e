/*
 * Singleton Feature built with 1 and the fake private users awareness key. Any two instances are
 * equal and share one fixed hash code. toString returns the fixed label PartFakeBannerFeature, not
 * the key.
 */
package app.rollout;

import features.Feature;

public final class FakeBannerAwarenessFeature extends Feature {

    public static final FakeBannerAwarenessFeature INSTANCE = new FakeBannerAwarenessFeature(1, "lbc.pricing.fake-private-users-awareness");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FakeBannerAwarenessFeature;
    }

    @Override
    public final int hashCode() {
        return -1080338034;
    }

    @Override
    public final String toString() {
        return "PartFakeBannerFeature";
    }

    public FakeBannerAwarenessFeature(int i, Object value) {
        super(i, value);
    }
}
