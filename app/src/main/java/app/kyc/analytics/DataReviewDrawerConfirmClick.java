/*
 * Call-to-action event for the confirm button of the data-review drawer. The constructor fixes
 * everything but the entry point: navigation kind NAVIGATION, the drawer-confirm event id, step
 * name and action value confirm_drawer, and action event_cta. isDataReview always returns true, so
 * toParams writes path data_review for every instance.
 */
package app.kyc.analytics;

import analytics.event.ActionKind;

public final class DataReviewDrawerConfirmClick implements CtaEvent {
    public final String action;
    public final String actionValue;
    public final EntryPoint2 entryPoint;
    public final String eventId;
    public final ActionKind navigationType;
    public final String stepName;

    /**
     * The entry point is the only caller-supplied value and may be null; toParams then sends a
     * null entry_point.
     */
    public DataReviewDrawerConfirmClick(EntryPoint2 entryPoint2) {
        this.entryPoint = entryPoint2;
        this.navigationType = ActionKind.NAVIGATION;
        this.eventId = "payment-kyc_kyb-form_drawer_confirm_cta";
        this.stepName = "confirm_drawer";
        this.action = "event_cta";
        this.actionValue = "confirm_drawer";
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
     * Equality depends only on the entry point, compared by reference as an enum constant.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataReviewDrawerConfirmClick) || this.entryPoint != ((DataReviewDrawerConfirmClick) other).entryPoint) {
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
        // Adds the fixed 1231 for true; with a null entry point the hash is 0 times 31 plus 1231,
        // that is 1231.
        return (iHashCode * 31) + Boolean.hashCode(true);
    }

    public final String toString() {
        return "DataReviewDrawerConfirmClick(entryPoint=" + this.entryPoint + ", isDataReview=true)";
    }

    @Override
    public final String getEventId() {
        return this.eventId;
    }
}
