/*
 * Defines a FeatureFlag2 flag held in one shared instance, keyed by the string given to the
 * superclass.
 */
package app.featureflags;

public final class CgFnPushInAppReviewFlag extends FeatureFlag2 {
    public static final CgFnPushInAppReviewFlag INSTANCE = new CgFnPushInAppReviewFlag("cg_push_in_app_reviews", "Push In App Review on CG flow");
    public CgFnPushInAppReviewFlag(String key, String description) {
        super(key, description);
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances built with different keys still compare equal, since only the class is
        // checked.
        return this == other || other instanceof CgFnPushInAppReviewFlag;
    }

    @Override
    public final int hashCode() {
        return -1398682214;
    }

    @Override
    public final String toString() {
        return "CgFnPushInAppReview";
    }
}
