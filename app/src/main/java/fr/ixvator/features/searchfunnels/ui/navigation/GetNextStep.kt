package fr.ixvator.features.searchfunnels.ui.navigation

/**
 * Usecase to get the next step for a given search funnel step and a given searchId
 */
public interface GetNextStep {
    /**
     * Returns null when there is no step after the current one.
     */
    public suspend fun invoke(currentStep: ValroRixStep, searchId: Long): ValroRixStep?
}
