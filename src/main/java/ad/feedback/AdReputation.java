package ad.feedback;

import app.transaction.CommonHelpers;

/**
 * Overall and per-category scores, named as out of 5, together with the number of feedbacks behind
 * them.
 */
public final class AdReputation {
    public final float cleanlinessScoreOutOf5;
    public final float communicationScoreOutOf5;
    public final float conformityScoreOutOf5;
    public final int feedbackCount;
    public final float scoreOutOf5;

    /**
     * The constructor takes the overall score first and the count last, while the fields are
     * stored in a different order.
     */
    public AdReputation(float scoreOutOf5, float cleanlinessScoreOutOf5, float communicationScoreOutOf5, float conformityScoreOutOf5, int feedbackCount) {
        this.scoreOutOf5 = scoreOutOf5;
        this.feedbackCount = feedbackCount;
        this.cleanlinessScoreOutOf5 = cleanlinessScoreOutOf5;
        this.communicationScoreOutOf5 = communicationScoreOutOf5;
        this.conformityScoreOutOf5 = conformityScoreOutOf5;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdReputation)) {
            return false;
        }
        AdReputation adReputation = (AdReputation) other;
        // Float.compare treats NaN as equal to itself and distinguishes 0.0 from -0.0, which keeps
        // equals consistent with hashCode.
        if (Float.compare(this.scoreOutOf5, adReputation.scoreOutOf5) != 0) {
            return false;
        }
        if (this.feedbackCount != adReputation.feedbackCount) {
            return false;
        }
        if (Float.compare(this.cleanlinessScoreOutOf5, adReputation.cleanlinessScoreOutOf5) != 0) {
            return false;
        }
        if (Float.compare(this.communicationScoreOutOf5, adReputation.communicationScoreOutOf5) != 0) {
            return false;
        }
        return Float.compare(this.conformityScoreOutOf5, adReputation.conformityScoreOutOf5) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.scoreOutOf5);
        // Combines the fields in the same order that equals checks them, using multiplier 31.
        return ((((((((result * 31) + this.feedbackCount) * 31) + Float.hashCode(this.cleanlinessScoreOutOf5)) * 31) + Float.hashCode(this.communicationScoreOutOf5)) * 31) + Float.hashCode(this.conformityScoreOutOf5));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("AdReputation(scoreOutOf5=").append(this.scoreOutOf5).append(", feedbackCount=").append(this.feedbackCount).append(", cleanlinessScoreOutOf5=").append(this.cleanlinessScoreOutOf5).append(", communicationScoreOutOf5=").append(this.communicationScoreOutOf5).append(", conformityScoreOutOf5=");
        return CommonHelpers.appendFloat(this.conformityScoreOutOf5, ")", builder);
    }
}
