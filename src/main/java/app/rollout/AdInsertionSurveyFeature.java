/*
 * Singleton Feature built with 1 and the ad insertion survey key. Any two instances are equal and
 * share one fixed hash code. toString returns the fixed label AdInsertionCesSurveyFeatureNew, not
 * the key.
 */
package app.rollout;

import features.Feature;

public final class AdInsertionSurveyFeature extends Feature {

    public static final AdInsertionSurveyFeature INSTANCE = new AdInsertionSurveyFeature(1, "polaris.ces.survey.ad-insertion-android");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AdInsertionSurveyFeature;
    }

    @Override
    public final int hashCode() {
        return 1375009682;
    }

    @Override
    public final String toString() {
        return "AdInsertionCesSurveyFeatureNew";
    }

    public AdInsertionSurveyFeature(int i, Object value) {
        super(i, value);
    }
}
