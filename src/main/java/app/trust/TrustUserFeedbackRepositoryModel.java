/*
 * Value object pairing a TrustReputationModel with a list of feedbacks, with equals, hashCode and
 * toString all derived from both fields.
 */
package app.trust;

import java.util.ArrayList;

public final class TrustUserFeedbackRepositoryModel {
    public final TrustReputationModel reputation;
    public final ArrayList feedbacks;

    public TrustUserFeedbackRepositoryModel(
            TrustReputationModel reputation,
            ArrayList feedbacks
    ) {
        this.reputation = reputation;
        this.feedbacks = feedbacks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TrustUserFeedbackRepositoryModel) {
                TrustUserFeedbackRepositoryModel model = (TrustUserFeedbackRepositoryModel) other;
                // Both fields of this object are dereferenced, so they must be non-null here and
                // in hashCode. The list comparison goes through ArrayList.equals, which is
                // order-sensitive.
                if (reputation.equals(model.reputation) && feedbacks.equals(model.feedbacks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For example, a reputation hash of 2 and a
        // feedbacks hash of 5 give 2*31+5 = 67.
        int result = reputation.hashCode() * 31;
        return feedbacks.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TrustUserFeedbackRepositoryModel(reputation=" + reputation + ", feedbacks=" + feedbacks + ")";
    }
}
