/*
 * Value type holding three job-criteria lists (sectors, functions and certifications), whose
 * equals, hashCode and toString each use all three lists in that order.
 */
package app.job.data;

import app.helpers.StringBuilderUtils;

import app.transaction.CommonHelpers;

import java.util.ArrayList;
import java.util.List;

public final class JobData {
    public final ArrayList sectors;
    public final ArrayList functions;
    public final ArrayList certifications;

    @Override
    public final int hashCode() {
        // Starts from the sectors hash times 31, combineHash mixes in functions with multiplier
        // 31, and the certifications hash is added last, so the hash covers the same lists that
        // equals compares.
        int result = this.sectors.hashCode() * 31;
        int combined = StringBuilderUtils.combineHash(this.functions, result, 31);
        return this.certifications.hashCode() + combined;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof JobData)) return false;
        JobData job = (JobData) obj;
        // List.equals compares element by element in order, so the same items in another order
        // make two JobData unequal.
        if (!this.sectors.equals(job.sectors)) return false;
        if (!this.functions.equals(job.functions)) return false;
        return this.certifications.equals(job.certifications);
    }

    @Override
    public final String toString() {
        // The builder already holds the sectors and functions text; closeToString receives the
        // certifications list and the closing ")" to finish it.
        return CommonHelpers.closeToString(")",
                new StringBuilder("JobData(sectors=").append(this.sectors).append(", functions=").append(this.functions)
                .append(", certifications="), this.certifications);
    }

    public final List getCertifications() {
        return this.certifications;
    }

    public final List getFunctions() {
        return this.functions;
    }

    public final List getSectors() {
        return this.sectors;
    }

    public JobData(ArrayList sectors, ArrayList functions, ArrayList certifications) {
        this.sectors = sectors;
        this.functions = functions;
        this.certifications = certifications;
    }
}
