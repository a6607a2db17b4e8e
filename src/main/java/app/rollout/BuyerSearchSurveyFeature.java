/*
 * Singleton Feature built with 1 and the buyer search survey key. Any two instances are equal and
 * share one fixed hash code. toString returns the fixed label BuyerSearchCesSurveyFeatureNew, not
 * the key.
 */
package app.rollout;

import features.Feature;

public final class BuyerSearchSurveyFeature extends Feature {

    public static final BuyerSearchSurveyFeature INSTANCE = new BuyerSearchSurveyFeature(1, "polaris.ces.survey.buyer-search-android");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BuyerSearchSurveyFeature;
    }

    @Override
    public final int hashCode() {
        return 1325615043;
    }

    @Override
    public final String toString() {
        return "BuyerSearchCesSurveyFeatureNew";
    }

    public BuyerSearchSurveyFeature(int i, Object value) {
        super(i, value);
    }
}
