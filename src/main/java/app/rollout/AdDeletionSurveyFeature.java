/*
 * Singleton Feature built with 1 and the ad deletion survey key. Any two instances are equal and
 * share one fixed hash code. toString returns the fixed label AdDeletionCesSurveyFeatureNew, not
 * the key.
 */
package app.rollout;

import features.Feature;

public final class AdDeletionSurveyFeature extends Feature {

    public static final AdDeletionSurveyFeature INSTANCE = new AdDeletionSurveyFeature(1, "polaris.ces.survey.ad-deletion-android");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AdDeletionSurveyFeature;
    }

    @Override
    public final int hashCode() {
        return 1552235899;
    }

    @Override
    public final String toString() {
        return "AdDeletionCesSurveyFeatureNew";
    }

    public AdDeletionSurveyFeature(int i, Object value) {
        super(i, value);
    }
}
