/*
 * Immutable pair of an applications list and a total, with equality, hashing and toString covering
 * both fields.
 */
package app.applications;

import java.util.ArrayList;

public final class JobApplications {

    public final ArrayList applications;

    public final int total;

    public JobApplications(int total, ArrayList applications) {
        this.applications = applications;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JobApplications)) {
            return false;
        }
        JobApplications jobApplications = (JobApplications) obj;
        // applications must be non-null, because equals and hashCode call methods on it directly.
        return this.applications.equals(jobApplications.applications) && this.total == jobApplications.total;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the list hash plus total; a list hash of 10 and a total of 3 give 313.
        return Integer.hashCode(this.total) + (this.applications.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "JobApplications(applications=" + this.applications + ", total=" + this.total + ")";
    }
}
