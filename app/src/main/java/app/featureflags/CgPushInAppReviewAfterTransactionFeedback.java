/*
 * Named flag with a single shared instance holding its key and description, where equality and
 * hashing depend only on the class.
 */
package app.featureflags;

public final class CgPushInAppReviewAfterTransactionFeedback extends FeatureFlag2 {

    /**
     * Key and description are handed to FeatureFlag2 unchanged.
     */
    public static final CgPushInAppReviewAfterTransactionFeedback instance = new CgPushInAppReviewAfterTransactionFeedback(
        "cg_push_in_app_review_after_transaction_feedback",
        "Push In App Review after TransactionFeedback flow is finished"
    );

    public CgPushInAppReviewAfterTransactionFeedback(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "CgPushInAppReviewAfterTransactionFeedback";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CgPushInAppReviewAfterTransactionFeedback)) {
            return false;
        }
        return true;
    }

    /**
     * Fixed constant, so every instance hashes alike, as equals requires when it treats all
     * instances as equal.
     */
    @Override
    public int hashCode() {
        return -857367383;
    }
}
