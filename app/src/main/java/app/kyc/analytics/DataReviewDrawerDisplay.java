/*
 * Screen event recording that the data-review drawer was displayed, under event id
 * payment-kyc_kyb-form_drawer_display with step drawer and action display. The action value is
 * always null and isDataReview always true. The entry point is the only state, so it alone decides
 * equality, hash and the entry_point parameter.
 */
package app.kyc.analytics;

public final class DataReviewDrawerDisplay implements ScreenEvent {
    public final EntryPoint2 entryPoint;

    public DataReviewDrawerDisplay(EntryPoint2 entryPoint2) {
        this.entryPoint = entryPoint2;
    }

    @Override
    public final String getStepName() {
        return "drawer";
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
        return true;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares only entry points, by reference, since the data-review flag is constant.
        if (!(other instanceof DataReviewDrawerDisplay) || this.entryPoint != ((DataReviewDrawerDisplay) other).entryPoint) {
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
        // The constant true contributes 1231; a null entry point yields a hash of 1231.
        return (iHashCode * 31) + Boolean.hashCode(true);
    }

    public final String toString() {
        return "DataReviewDrawerDisplay(entryPoint=" + this.entryPoint + ", isDataReview=true)";
    }

    @Override
    public final String getEventId() {
        return "payment-kyc_kyb-form_drawer_display";
    }
}
