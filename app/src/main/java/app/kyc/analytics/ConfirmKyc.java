/*
 * Screen event recording that the confirm step was displayed, under event id
 * payment-kyc_kyb-confirm_kyc_kyb with action display and no action value. Its only state is the
 * entry point and the data-review flag, both fixed at construction. Together they drive equals,
 * hashCode, toString and the path key that toParams builds.
 */
package app.kyc.analytics;

public final class ConfirmKyc implements ScreenEvent {
    public final boolean dataReview;
    public final EntryPoint2 entryPoint;

    public ConfirmKyc(EntryPoint2 entryPoint2, boolean dataReview) {
        this.entryPoint = entryPoint2;
        this.dataReview = dataReview;
    }

    @Override
    public final String getStepName() {
        return "confirm_kyc_kyb";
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
     * Entry points are enum constants, so reference comparison is equality; a null entry point
     * matches only another null.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmKyc)) {
            return false;
        }
        ConfirmKyc confirmKyc = (ConfirmKyc) other;
        if (this.entryPoint != confirmKyc.entryPoint) {
            return false;
        }
        return this.dataReview == confirmKyc.dataReview;
    }

    public final int hashCode() {
        int iHashCode;
        EntryPoint2 entryPoint2 = this.entryPoint;
        if (entryPoint2 == null) {
            iHashCode = 0;
        } else {
            iHashCode = entryPoint2.hashCode();
        }
        // A null entry point hashes as 0, and Boolean.hashCode gives 1231 for true and 1237 for
        // false, so (null, true) hashes to 1231.
        return (iHashCode * 31) + Boolean.hashCode(this.dataReview);
    }

    public final String toString() {
        return "ConfirmKyc(entryPoint=" + this.entryPoint + ", isDataReview=" + this.dataReview + ")";
    }

    @Override
    public final String getEventId() {
        return "payment-kyc_kyb-confirm_kyc_kyb";
    }
}
