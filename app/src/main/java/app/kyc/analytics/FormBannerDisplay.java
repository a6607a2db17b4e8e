/*
 * Screen event recording that the form banner was displayed, under event id
 * payment-kyc_kyb-form_banner_display with step banner, action display and no action value. The
 * caller supplies the entry point and the data-review flag. Together they decide equality, hash,
 * toString and the path key of toParams.
 */
package app.kyc.analytics;

public final class FormBannerDisplay implements ScreenEvent {
    public final boolean dataReview;
    public final EntryPoint2 entryPoint;

    public FormBannerDisplay(EntryPoint2 entryPoint2, boolean dataReview) {
        this.entryPoint = entryPoint2;
        this.dataReview = dataReview;
    }

    @Override
    public final String getStepName() {
        return "banner";
    }

    @Override
    public final String getAction() {
        return "display";
    }

    @Override
    public final String getActionValue() {
        return null;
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
     * Equal only when both the entry point, compared by reference, and the data-review flag match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormBannerDisplay)) {
            return false;
        }
        FormBannerDisplay formBannerDisplay = (FormBannerDisplay) other;
        if (this.entryPoint != formBannerDisplay.entryPoint) {
            return false;
        }
        return this.dataReview == formBannerDisplay.dataReview;
    }

    public final int hashCode() {
        int iHashCode;
        EntryPoint2 entryPoint2 = this.entryPoint;
        if (entryPoint2 == null) {
            iHashCode = 0;
        } else {
            iHashCode = entryPoint2.hashCode();
        }
        // Null entry point is 0; the flag adds 1231 for true or 1237 for false, so (null, true)
        // hashes to 1231.
        return (iHashCode * 31) + Boolean.hashCode(this.dataReview);
    }

    public final String toString() {
        return "FormBannerDisplay(entryPoint=" + this.entryPoint + ", isDataReview=" + this.dataReview + ")";
    }

    @Override
    public final String getEventId() {
        return "payment-kyc_kyb-form_banner_display";
    }
}
