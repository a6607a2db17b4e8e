/*
 * Wraps an ArrayList of reasons kept exactly as passed; equality, hashing and toString all
 * delegate to that list, so two wrappers with equal lists compare equal.
 */
package app.report2;

import java.util.ArrayList;

public final class ReportReasons {
    public final ArrayList reasons;

    public ReportReasons(ArrayList reasons) {
        this.reasons = reasons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReportReasons) && this.reasons.equals(((ReportReasons) obj).reasons);
    }

    @Override
    public final int hashCode() {
        return this.reasons.hashCode();
    }

    @Override
    public final String toString() {
        return "ReportReasons(reasons=" + this.reasons + ")";
    }
}
