/*
 * Holds one shared flag keyed "consent_backend_recollect_delay" whose default is a duration in
 * milliseconds. FeatureFlag2 picks the serializer from that default's runtime type.
 */
package app.featureflags;

import java.util.concurrent.TimeUnit;

public final class ConsentReCollectDelayFlag
    extends FeatureFlag2 {

    /**
     * 15 days is 15 × 86,400,000 = 1,296,000,000 ms. The long is boxed to Long for the Object
     * parameter.
     */
    public static final ConsentReCollectDelayFlag INSTANCE =
        new ConsentReCollectDelayFlag(
            TimeUnit.DAYS.toMillis(15),
            "consent_backend_recollect_delay"
        );

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConsentReCollectDelayFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1632724458;
    }

    @Override
    public final String toString() {
        return "ConsentReCollectDelay";
    }

    /**
     * The default comes first and the key second; FeatureFlag2 reorders them for FeatureSetting.
     */
    public ConsentReCollectDelayFlag(Object defaultValue, String key) {
        super(defaultValue, key);
    }
}
