package fr.ixvator.features.searchfunnels.ui.navigation

import fr.ixvator.core.search.Category

/**
 * usecase to get the initial category of the search funnel
 */
public interface GetInitialCategory {
    /**
     * Returns null when no category matches the funnel's category id.
     */
    public suspend fun invoke(): Category?
}
