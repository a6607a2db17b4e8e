/*
 * Call-to-action event for the form banner's enter button. The constructor fixes navigation kind
 * NAVIGATION, the banner-cta event id, step name banner, action event_cta and action value
 * enter_kyc_kyb. Unlike the drawer events, the data-review flag comes from the caller, so the same
 * click can report path data_review or kyc_kyb. FormBannerDisplay uses the same step name banner,
 * and only the event id and action separate the two.
 */
package app.kyc.analytics;

import analytics.event.ActionKind;

public final class FormBannerCta implements CtaEvent {
    public final String action;
    public final String actionValue;
    public final boolean dataReview;
    public final EntryPoint2 entryPoint;
    public final String eventId;
    public final ActionKind navigationType;
    public final String stepName;

    /**
     * Entry point may be null; dataReview decides the path parameter, for example false gives path
     * kyc_kyb.
     */
    public FormBannerCta(EntryPoint2 entryPoint2, boolean dataReview) {
        this.entryPoint = entryPoint2;
        this.dataReview = dataReview;
        this.navigationType = ActionKind.NAVIGATION;
        this.eventId = "payment-kyc_kyb-form_banner_cta";
        this.stepName = "banner";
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
        return this.dataReview;
    }

    /**
     * Both entry point, by reference, and data-review flag must match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormBannerCta)) {
            return false;
        }
        FormBannerCta formBannerCta = (FormBannerCta) other;
        if (this.entryPoint != formBannerCta.entryPoint) {
            return false;
        }
        return this.dataReview == formBannerCta.dataReview;
    }

    public final int hashCode() {
        int iHashCode;
        EntryPoint2 entryPoint2 = this.entryPoint;
        if (entryPoint2 == null) {
            iHashCode = 0;
        } else {
            iHashCode = entryPoint2.hashCode();
        }
        // Example: entry point null and dataReview true give 0 times 31 plus 1231, that is 1231;
        // with false it is 1237.
        return (iHashCode * 31) + Boolean.hashCode(this.dataReview);
    }

    public final String toString() {
        return "FormBannerCta(entryPoint=" + this.entryPoint + ", isDataReview=" + this.dataReview + ")";
    }

    @Override
    public final String getEventId() {
        return this.eventId;
    }
}
