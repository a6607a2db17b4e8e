/*
 * Holds one shared flag keyed "phone_number_collect_delay" whose default is a delay in
 * milliseconds. FeatureFlag2 picks the serializer from that default's type.
 */
package app.featureflags;

import java.util.concurrent.TimeUnit;

public final class PhoneNumberCollectDelayFlag
    extends FeatureFlag2 {

    /**
     * DAYS.toMillis(0) is 0, so the default is a zero delay, boxed as Long.
     */
    public static final PhoneNumberCollectDelayFlag INSTANCE =
        new PhoneNumberCollectDelayFlag(
            TimeUnit.DAYS.toMillis(0),
            "phone_number_collect_delay"
        );

    /**
     * Equality checks only the type, so the default and key are ignored.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhoneNumberCollectDelayFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash matching the type-only equals.
     */
    @Override
    public final int hashCode() {
        return 1639142784;
    }

    @Override
    public final String toString() {
        return "PhoneNumberCollectDelay";
    }

    /**
     * The default comes first and the key second; FeatureFlag2 reorders them.
     */
    public PhoneNumberCollectDelayFlag(Object defaultValue, String key) {
        super(defaultValue, key);
    }
}
