/*
 * FeatureSetting singleton keyed "shipping_promotion_campaign_index" with a default of 0L, which
 * boxes to Long rather than Integer, plus a description, no serializer and mask 8.
 */
package app.featureflags;

public final class ShippingPromotionCampaignIndex extends FeatureSetting {

    public static final ShippingPromotionCampaignIndex INSTANCE = new ShippingPromotionCampaignIndex("shipping_promotion_campaign_index", 0L, "Index that launches a promotion campaign when incremented.", null, 8);

    public ShippingPromotionCampaignIndex(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
