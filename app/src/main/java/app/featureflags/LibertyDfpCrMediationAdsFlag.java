/*
 * Holds one shared setting keyed "pub_enable_liberty_dfp_cr_mediation_ads" on FeatureSetting, with
 * default true, null description and serializer, and mask 12. It keeps the inherited equals and
 * toString.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class LibertyDfpCrMediationAdsFlag extends FeatureSetting {

    public static final LibertyDfpCrMediationAdsFlag INSTANCE = new LibertyDfpCrMediationAdsFlag("pub_enable_liberty_dfp_cr_mediation_ads", true, null, null, 12);

    public LibertyDfpCrMediationAdsFlag(String key, Object defaultValue, String description, KSerializer serializer, int defaultsMask) {
        super(key, defaultValue, description, serializer, defaultsMask);
    }
}
