/*
 * Singleton SearchContext that wraps AdDeletionSurveyFeature.INSTANCE, so initializing this class
 * first initializes that feature class. Any two instances are equal, hash to one fixed constant
 * and print as RolloutPercentage.
 */
package app.rollout;

import search.SearchContext;

import features.Feature;

public final class AdDeletionSurveyRollout extends SearchContext {

    public static final AdDeletionSurveyRollout INSTANCE = new AdDeletionSurveyRollout(AdDeletionSurveyFeature.INSTANCE);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AdDeletionSurveyRollout;
    }

    @Override
    public final int hashCode() {
        return 1592720728;
    }

    @Override
    public final String toString() {
        return "RolloutPercentage";
    }

    public AdDeletionSurveyRollout(Feature abstractFeature) {
        super(abstractFeature);
    }
}
