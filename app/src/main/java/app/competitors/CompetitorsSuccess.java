/*
 * Success result wrapping a list of competitors, with value equality and hashing taken straight
 * from the list's own equals and hashCode.
 */
package app.competitors;

import app.dispatch.ParcelListReader;

import java.util.ArrayList;

public final class CompetitorsSuccess implements CompetitorsResult {
    /**
     * Must be non-null, because equals and hashCode call into it without a check.
     */
    public final ArrayList competitors;

    public CompetitorsSuccess(ArrayList competitors) {
        this.competitors = competitors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompetitorsSuccess)) {
            return false;
        }
        return this.competitors.equals(((CompetitorsSuccess) obj).competitors);
    }

    @Override
    public final int hashCode() {
        return this.competitors.hashCode();
    }

    @Override
    public final String toString() {
        // The text form places the list between the "Success(competitors=" prefix and the ")"
        // suffix.
        return ParcelListReader.format("Success(competitors=", ")", this.competitors);
    }
}
