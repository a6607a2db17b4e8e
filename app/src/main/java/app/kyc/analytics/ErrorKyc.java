/*
 * Screen event recording that the error step was displayed, under event id
 * payment-kyc_kyb-error_kyc_kyb with action display and no action value. The caller supplies the
 * entry point and the data-review flag. Both feed equals, hashCode, toString and the path key of
 * toParams.
 */
package app.kyc.analytics;

public final class ErrorKyc implements ScreenEvent {
    public final boolean dataReview;
    public final EntryPoint2 entryPoint;

    public ErrorKyc(EntryPoint2 entryPoint2, boolean dataReview) {
        this.entryPoint = entryPoint2;
        this.dataReview = dataReview;
    }

    @Override
    public final String getStepName() {
        return "error_kyc_kyb";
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
     * Both fields must match; entry points are enum constants, so != compares them correctly, and
     * null equals only null.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorKyc)) {
            return false;
        }
        ErrorKyc errorKyc = (ErrorKyc) other;
        if (this.entryPoint != errorKyc.entryPoint) {
            return false;
        }
        return this.dataReview == errorKyc.dataReview;
    }

    public final int hashCode() {
        int iHashCode;
        EntryPoint2 entryPoint2 = this.entryPoint;
        if (entryPoint2 == null) {
            iHashCode = 0;
        } else {
            iHashCode = entryPoint2.hashCode();
        }
        // Null entry point counts as 0; a true flag adds 1231 and a false one 1237, so (null,
        // false) hashes to 1237.
        return (iHashCode * 31) + Boolean.hashCode(this.dataReview);
    }

    public final String toString() {
        return "ErrorKyc(entryPoint=" + this.entryPoint + ", isDataReview=" + this.dataReview + ")";
    }

    @Override
    public final String getEventId() {
        return "payment-kyc_kyb-error_kyc_kyb";
    }
}
