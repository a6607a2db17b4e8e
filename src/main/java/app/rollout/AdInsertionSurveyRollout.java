/*
 * Singleton SearchContext that wraps AdInsertionSurveyFeature.INSTANCE, so initializing this class
 * first initializes that feature class. Any two instances are equal, hash to one fixed constant
 * and print as RolloutPercentage.
 */
package app.rollout;

import search.SearchContext;

import features.Feature;

public final class AdInsertionSurveyRollout extends SearchContext {

    public static final AdInsertionSurveyRollout INSTANCE = new AdInsertionSurveyRollout(AdInsertionSurveyFeature.INSTANCE);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AdInsertionSurveyRollout;
    }

    @Override
    public final int hashCode() {
        return 1702495151;
    }

    @Override
    public final String toString() {
        return "RolloutPercentage";
    }

    public AdInsertionSurveyRollout(Feature abstractFeature) {
        super(abstractFeature);
    }
}
