/*
 * Immutable reputation summary holding a reply delay text, a reply rate text and a Rating, with
 * value equality, hashing and text output. Equality and hashing depend only on these three fields.
 * The text output also prints three empty score lists and a commented count of 0 as fixed parts.
 */
package app.partner;

import kotlin.collections.EmptyList;

public final class ReputationInfo {
    public final String replyDelayTime;

    public final String replyRate;

    public final Rating rating;

    public ReputationInfo(String replyDelayTime, String replyRate, Rating rating) {
        this.replyDelayTime = replyDelayTime;
        this.replyRate = replyRate;
        this.rating = rating;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReputationInfo) {
            ReputationInfo reputationInfo = (ReputationInfo) obj;
            // All three fields are dereferenced or compared with equals, so a null replyDelayTime
            // or replyRate throws NullPointerException instead of returning false.
            if (this.replyDelayTime.equals(reputationInfo.replyDelayTime) && this.replyRate.equals(reputationInfo.replyRate) && this.rating.equals(reputationInfo.rating)) {
                EmptyList emptyList = EmptyList.INSTANCE;
                // Each EmptyList is compared with itself, so this test always passes and the
                // result rests on the three field checks above.
                if (emptyList.equals(emptyList) && emptyList.equals(emptyList) && emptyList.equals(emptyList)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field hash is folded in with factor 31, and the fixed terms 1, 1, 1 and 0 are
        // constants, so equal objects get equal hashes.
        return Integer.hashCode(0) + ((((this.rating.hashCode() + (this.replyDelayTime.hashCode() * 31 + this.replyRate.hashCode()) * 31) * 31 + 1) * 31 + 1) * 31 + 1) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReputationInfo(replyDelayTime=");
        sb.append(this.replyDelayTime);
        sb.append(", replyRate=");
        sb.append(this.replyRate);
        sb.append(", rating=");
        sb.append(this.rating);
        // The score lists and the commented count come from constants: every instance prints "[]"
        // three times and 0.
        sb.append(", ratingCategoryScores=");
        EmptyList emptyList = EmptyList.INSTANCE;
        sb.append(emptyList);
        sb.append(", ratingSegmentScores=");
        sb.append(emptyList);
        sb.append(", ratingSourceScores=");
        sb.append(emptyList);
        sb.append(", commentedCount=");
        sb.append(0);
        sb.append(")");
        return sb.toString();
    }
}
