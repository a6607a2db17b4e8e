package fr.ixvator.common.utils;

import javax.annotation.Nullable;

/**
 * Helpers reproducing some of the Java8 methods on every API level.
 */
public class JavaCompatUtils {

    /**
     * Equivalent to {@link java.lang.Long#hashCode} on API 24+
     */
    public static int CompatHashCode(@Nullable final Long long_) {
        // A null value hashes to 0, like Objects.hashCode.
        if (long_ == null) {
            return 0;
        }
        // Both branches give the same value; the static call only exists from API 24 on.
        if (SystemUtils.hasNougatAndAbove()) {
            return java.lang.Long.hashCode(long_);
        }
        return long_.hashCode();
    }
}
