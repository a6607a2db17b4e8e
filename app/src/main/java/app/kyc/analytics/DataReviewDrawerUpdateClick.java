/*
 * Call-to-action event for the update button of the data-review drawer. The constructor fixes
 * every value but the entry point: navigation kind NAVIGATION, the drawer-update event id, step
 * name update_drawer and action event_cta. Its action value enter_kyc_kyb is the same as the one
 * FormBannerCta sends, while step name and event id tell the two apart. isDataReview always
 * returns true.
 */
package app.kyc.analytics;

import analytics.event.ActionKind;

public final class DataReviewDrawerUpdateClick implements CtaEvent {
    public final String action;
    public final String actionValue;
    public final EntryPoint2 entryPoint;
    public final String eventId;
    public final ActionKind navigationType;
    public final String stepName;

    /**
     * Only the entry point comes from the caller and it may be null, giving a null entry_point in
     * toParams.
     */
    public DataReviewDrawerUpdateClick(EntryPoint2 entryPoint2) {
        this.entryPoint = entryPoint2;
        this.navigationType = ActionKind.NAVIGATION;
        this.eventId = "payment-kyc_kyb-form_drawer_update_cta";
        this.stepName = "update_drawer";
        this.action = "event_cta";
        this.actionValue = "enter_kyc_kyb";
    }

    @Override
    public final ActionKind getNavigationType() {
        return this.navigationType;
    }

    @Override
    public final String getStepName() {
        return this.stepName;
    }

    @Override
    public final String getAction() {
        return this.action;
    }

    @Override
    public final String getActionValue() {
        return this.actionValue;
    }

    @Override
    public final EntryPoint2 getEntryPoint() {
        return this.entryPoint;
    }

    @Override
    public final boolean isDataReview() {
        return true;
    }

    /**
     * Equality rests on the entry point alone, compared by reference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataReviewDrawerUpdateClick) || this.entryPoint != ((DataReviewDrawerUpdateClick) other).entryPoint) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode;
        EntryPoint2 entryPoint2 = this.entryPoint;
        if (entryPoint2 == null) {
            iHashCode = 0;
        } else {
            iHashCode = entryPoint2.hashCode();
        }
        // Adds the fixed 1231 for true, so a null entry point hashes to 1231.
        return (iHashCode * 31) + Boolean.hashCode(true);
    }

    public final String toString() {
        return "DataReviewDrawerUpdateClick(entryPoint=" + this.entryPoint + ", isDataReview=true)";
    }

    @Override
    public final String getEventId() {
        return this.eventId;
    }
}
