/*
 * Immutable value holding a total count and two maps, issues and status. Equality, hashing and the
 * text form are all built from those three fields.
 */
package obrarex;

import java.util.Map;

public final class ObraRexAnalysisSummary {

    public final Object issues;
    public final Object status;
    public final int total;

    /**
     * The maps are stored as given in Object-typed fields, and equals and hashCode call their
     * methods, so both must be non-null.
     */
    public ObraRexAnalysisSummary(int total, Map issues, Map status) {
        this.issues = issues;
        this.status = status;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another ObraRexAnalysisSummary whose maps are equal by their own
            // equals and whose total matches.
            return obj instanceof ObraRexAnalysisSummary && this.issues.equals(((ObraRexAnalysisSummary) obj).issues) && this.status.equals(((ObraRexAnalysisSummary) obj).status) && this.total == ((ObraRexAnalysisSummary) obj).total;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines as (issues.hashCode() * 31 + status.hashCode()) * 31 + total. For example,
        // hashes 1 and 2 with total 3 give (31 + 2) * 31 + 3 = 1026.
        int hash = (this.issues.hashCode() * 31 + this.status.hashCode()) * 31;
        return Integer.hashCode(this.total) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("ObraRexAnalysisSummary(issues=").append(this.issues).append(", status=").append(this.status).append(", total=");
        return builder.append(this.total).append(")").toString();
    }
}
