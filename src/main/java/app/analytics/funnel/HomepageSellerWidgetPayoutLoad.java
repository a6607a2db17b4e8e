package app.analytics.funnel;

/**
 * Funnel step whose path is always "discovery" and whose deal initiator is always "seller".
 * equals, hashCode and toString use only those two fields, so any two instances compare equal.
 */
public final class HomepageSellerWidgetPayoutLoad extends LegacyStep {
    public final String path;
    public final String dealInitiator;

    public HomepageSellerWidgetPayoutLoad() {
        this.path = "discovery";
        this.dealInitiator = "seller";
    }

    /**
     * Overrides the FunnelStep accessor to return the fixed "seller" value.
     */
    @Override
    public final String getDealInitiator() {
        return dealInitiator;
    }

    @Override
    public final String getLegacyStep() {
        return "homepage_seller_widget_payout_load";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomepageSellerWidgetPayoutLoad)) return false;
        HomepageSellerWidgetPayoutLoad that = (HomepageSellerWidgetPayoutLoad) obj;
        return path.equals(that.path) && dealInitiator.equals(that.dealInitiator);
    }

    @Override
    public final int hashCode() {
        return ((path.hashCode() * 31 - 1582524909) * 31) + dealInitiator.hashCode();
    }

    @Override
    public final String toString() {
        return ("HomepageSellerWidgetPayoutLoad(path=" + path + ", legacyStep=homepage_seller_widget_payout_load, dealInitiator=" + dealInitiator + ")");
    }
}
