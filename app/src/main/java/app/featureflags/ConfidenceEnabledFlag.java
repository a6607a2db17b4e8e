/*
 * Defines a FeatureFlag2 from a key and a description, exposed through the static INSTANCE.
 */
package app.featureflags;

public final class ConfidenceEnabledFlag extends FeatureFlag2 {
    public static final ConfidenceEnabledFlag INSTANCE = new ConfidenceEnabledFlag("confidence_enabled", "Confidence");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the class, not on the key or description passed in, so two
        // separately built instances compare equal.
        if (!(other instanceof ConfidenceEnabledFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -774211476;
    }

    @Override
    public final String toString() {
        // The returned label differs from the key.
        return "Confidence";
    }

    public ConfidenceEnabledFlag(String key, String description) {
        super(key, description);
    }
}
