/*
 * Singleton SearchContext that wraps BuyerSearchSurveyFeature.INSTANCE, so initializing this class
 * first initializes that feature class. Any two instances are equal, hash to one fixed constant
 * and print as RolloutPercentage.
 */
package app.rollout;

import search.SearchContext;

import features.Feature;

public final class BuyerSearchSurveyRollout extends SearchContext {

    public static final BuyerSearchSurveyRollout INSTANCE = new BuyerSearchSurveyRollout(BuyerSearchSurveyFeature.INSTANCE);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BuyerSearchSurveyRollout;
    }

    @Override
    public final int hashCode() {
        return 1839859104;
    }

    @Override
    public final String toString() {
        return "RolloutPercentage";
    }

    public BuyerSearchSurveyRollout(Feature abstractFeature) {
        super(abstractFeature);
    }
}
