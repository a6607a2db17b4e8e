package app.analytics.funnel;

/**
 * Funnel step whose path is always "payout" and whose deal initiator is always "seller". equals,
 * hashCode and toString use only those two fields, so any two instances compare equal.
 */
public final class PayoutConfirmationModalFromHPLoad extends LegacyStep {
    public final String path;
    public final String dealInitiator;

    public PayoutConfirmationModalFromHPLoad() {
        this.path = "payout";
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
        return "payout_confirmation_modal_load_from_hp";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PayoutConfirmationModalFromHPLoad)) return false;
        PayoutConfirmationModalFromHPLoad that = (PayoutConfirmationModalFromHPLoad) obj;
        return path.equals(that.path) && dealInitiator.equals(that.dealInitiator);
    }

    @Override
    public final int hashCode() {
        return ((path.hashCode() * 31 - 1396707993) * 31) + dealInitiator.hashCode();
    }

    @Override
    public final String toString() {
        return ("PayoutConfirmationModalFromHPLoad(path=" + path + ", legacyStep=payout_confirmation_modal_load_from_hp, dealInitiator=" + dealInitiator + ")");
    }
}
