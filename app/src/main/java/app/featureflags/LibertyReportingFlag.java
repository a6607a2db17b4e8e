/*
 * Holds one shared setting keyed "pub_enable_liberty_reporting" on FeatureSetting, with default
 * true, a description, a null serializer and mask 8. It overrides no Object methods.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class LibertyReportingFlag extends FeatureSetting {

    public static final LibertyReportingFlag INSTANCE = new LibertyReportingFlag("pub_enable_liberty_reporting", true, "Enable reporting requests to be sent on each liberty ad request", null, 8);

    public LibertyReportingFlag(String key, Object defaultValue, String description, KSerializer serializer, int defaultsMask) {
        super(key, defaultValue, description, serializer, defaultsMask);
    }
}
