/*
 * Call-to-action event for closing the data-review drawer. Every value except the entry point is
 * fixed in the constructor: navigation kind NAVIGATION, the drawer-close event id, step name and
 * action value close_drawer, and action event_cta. isDataReview is hard-wired to true, so toParams
 * always writes path data_review.
 */
package app.kyc.analytics;

import analytics.event.ActionKind;

public final class DataReviewDrawerClose implements CtaEvent {
    public final String action;
    public final String actionValue;
    public final EntryPoint2 entryPoint;
    public final String eventId;
    public final ActionKind navigationType;
    public final String stepName;

    /**
     * Only the entry point varies between instances; it may be null, which toParams sends as a
     * null entry_point.
     */
    public DataReviewDrawerClose(EntryPoint2 entryPoint2) {
        this.entryPoint = entryPoint2;
        this.navigationType = ActionKind.NAVIGATION;
        this.eventId = "payment-kyc_kyb-form_drawer_close";
        this.stepName = "close_drawer";
        this.action = "event_cta";
        this.actionValue = "close_drawer";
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
     * Compares entry points only, by reference, because the data-review flag is the same for every
     * instance.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataReviewDrawerClose) || this.entryPoint != ((DataReviewDrawerClose) other).entryPoint) {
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
        // The constant true adds 1231, so an instance with entry point MyAccount hashes to that
        // constant's hash times 31 plus 1231, and a null entry point gives exactly 1231.
        return (iHashCode * 31) + Boolean.hashCode(true);
    }

    public final String toString() {
        return "DataReviewDrawerClose(entryPoint=" + this.entryPoint + ", isDataReview=true)";
    }

    @Override
    public final String getEventId() {
        return this.eventId;
    }
}
