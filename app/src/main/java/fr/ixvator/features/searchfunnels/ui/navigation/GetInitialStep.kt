package fr.ixvator.features.searchfunnels.ui.navigation

/**
 * UseCase wrapper to get the first step of the search funnel
 */
public interface GetInitialStep {
    /**
     * Returns the step the funnel opens on.
     */
    public suspend fun invoke(): ValroRixStep
}
