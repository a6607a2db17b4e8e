/*
 * Defines the FeatureFlag2 keyed "experiment_interceptor_enabled" and shares it through the static
 * INSTANCE.
 */
package app.featureflags;

public final class ExperimentInterceptorEnabledFlag extends FeatureFlag2 {
    public static final ExperimentInterceptorEnabledFlag INSTANCE = new ExperimentInterceptorEnabledFlag("experiment_interceptor_enabled", "Add acme-experiment header on http requests");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the class is compared; the key and description passed to FeatureFlag2 play no part.
        if (!(other instanceof ExperimentInterceptorEnabledFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1631213882;
    }

    @Override
    public final String toString() {
        // The label drops the "Enabled" from the class name and differs from the key.
        return "ExperimentInterceptor";
    }

    public ExperimentInterceptorEnabledFlag(String key, String description) {
        super(key, description);
    }
}
