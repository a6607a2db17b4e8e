/*
 * Declares the shared long key shown_shipping_promotion_campaign_index with default 0L, which
 * boxes to Long to match the long-typed name, and compares instances by type only.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class ShownShippingPromotionCampaignIndex extends PrimitivePrefKey {
    public static final ShownShippingPromotionCampaignIndex KEY =
            new ShownShippingPromotionCampaignIndex(
            PrefKeyFactory.longKey("shown_shipping_promotion_campaign_index"),
            0L);

    public ShownShippingPromotionCampaignIndex(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // The class is final, so only this exact type passes; every instance equals KEY and shares
        // the constant hash.
        return this == other || other instanceof ShownShippingPromotionCampaignIndex;
    }

    @Override
    public int hashCode() {
        return -2142782007;
    }

    @Override
    public String toString() {
        return "ShownShippingPromotionCampaignIndex";
    }
}
