/*
 * Holds one shared setting keyed "dashboard_pro_takeout_data" on FeatureSetting directly, with
 * default false and mask 8. It keeps the inherited equals, hashCode and toString.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class BeldeVikTakeoutDataFlag extends FeatureSetting {

    /**
     * The null serializer and mask 8 match what FeatureFlag2's two-string constructor passes.
     */
    public static final BeldeVikTakeoutDataFlag INSTANCE = new BeldeVikTakeoutDataFlag("dashboard_pro_takeout_data", false, "Masque le bouton takeout sur la page 'Informations personnelles'", null, 8);

    public BeldeVikTakeoutDataFlag(String key, Object defaultValue, String description, KSerializer serializer, int defaultsMask) {
        super(key, defaultValue, description, serializer, defaultsMask);
    }
}
