/*
 * Value holder for a report reason: a name, a display label and its sub-reasons, compared and
 * hashed over all three fields.
 */
package app.report2;

import java.util.List;

public final class ReportReason {
    public final String label;
    public final String name;
    public final Object subReasons;

    /**
     * subReasons arrives as a List but is stored under the type Object, so readers must cast it
     * back.
     */
    public ReportReason(String name, String label, List subReasons) {
        this.name = name;
        this.label = label;
        this.subReasons = subReasons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every field is dereferenced, so null fields throw NullPointerException here and in
        // hashCode.
        return (obj instanceof ReportReason) && this.name.equals(((ReportReason) obj).name) && this.label.equals(((ReportReason) obj).label) && this.subReasons.equals(((ReportReason) obj).subReasons);
    }

    @Override
    public final int hashCode() {
        // Computes (name*31 + label)*31 + subReasons; for example, hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026.
        return this.subReasons.hashCode() + ((this.name.hashCode() * 31) + this.label.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ReportReason(name=" + this.name + ", label=" + this.label + ", subReasons=" + this.subReasons + ")";
    }
}
