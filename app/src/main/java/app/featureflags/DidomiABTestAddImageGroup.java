/*
 * Feature setting whose default group is drawn at random once, with its serializer derived from
 * that Boolean default.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;
import kotlin.random.Random;

/**
 * A/B test group for adding an image, picked at random by default.
 */
public final class DidomiABTestAddImageGroup extends FeatureSetting {

    /**
     * nextBoolean runs during class initialization, so the default stays fixed for the life of the
     * process; mask 12 has the 8 bit set (12 & 8 = 8), so the null serializer given here is
     * replaced.
     */
    public static final DidomiABTestAddImageGroup instance = new DidomiABTestAddImageGroup(
        "didomi_ab_test_add_image",
        Random.Default.nextBoolean(),
        null,
        null,
        12
    );

    public DidomiABTestAddImageGroup(String key, Object defaultValue, String description, KSerializer valueResolver, int mask) {
        super(key, defaultValue, description, valueResolver, mask);
    }

    @Override
    public String toString() {
        return "DidomiABTestAddImageGroup";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DidomiABTestAddImageGroup)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1656913660;
    }
}
