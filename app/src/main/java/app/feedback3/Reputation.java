/*
 * Value holder for a reputation: an overall score out of 5, a feedback count, and lists of
 * category, segment and source scores. equals, hashCode and toString are all based on these five
 * fields. The fields are final, but each ArrayList is stored as the reference passed in, so its
 * contents can still change after construction.
 */
package app.feedback3;

import java.util.ArrayList;

public final class Reputation {
    public final float overallScoreOutOf5;
    public final int feedbackCount;
    public final ArrayList<CategoryScore> categoryScores;
    public final ArrayList<SegmentScore> segmentScores;
    public final ArrayList<SourceScore> sourceScores;

    public Reputation(float overallScoreOutOf5, int feedbackCount, ArrayList<CategoryScore> categoryScores, ArrayList<SegmentScore> segmentScores, ArrayList<SourceScore> sourceScores) {
        this.overallScoreOutOf5 = overallScoreOutOf5;
        this.feedbackCount = feedbackCount;
        this.categoryScores = categoryScores;
        this.segmentScores = segmentScores;
        this.sourceScores = sourceScores;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reputation)) {
            return false;
        }
        Reputation reputation = (Reputation) other;
        // Float.compare treats NaN scores as equal to each other and treats 0.0f as different from
        // -0.0f, which matches Float.hashCode. List comparison is element by element and depends
        // on order. All three lists must be non-null.
        return Float.compare(this.overallScoreOutOf5, reputation.overallScoreOutOf5) == 0 && this.feedbackCount == reputation.feedbackCount && this.categoryScores.equals(reputation.categoryScores) && this.segmentScores.equals(reputation.segmentScores) && this.sourceScores.equals(reputation.sourceScores);
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step, then adds a final
     * zero term. For example, a score hash h and a count of 3 start the chain as h*31+3.
     */
    @Override
    public int hashCode() {
        // The commented count is always 0.
        return Integer.hashCode(0) + (this.sourceScores.hashCode() + (this.segmentScores.hashCode() + (this.categoryScores.hashCode() + (Integer.hashCode(this.feedbackCount) + Float.hashCode(this.overallScoreOutOf5) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("Reputation(overallScoreOutOf5=");
        sb2.append(this.overallScoreOutOf5);
        sb2.append(", feedbackCount=");
        sb2.append(this.feedbackCount);
        sb2.append(", categoryScores=");
        sb2.append(this.categoryScores);
        sb2.append(", segmentScores=");
        sb2.append(this.segmentScores);
        sb2.append(", sourceScores=");
        return sb2.append(this.sourceScores).append(", commentedCount=0)").toString();
    }
}
