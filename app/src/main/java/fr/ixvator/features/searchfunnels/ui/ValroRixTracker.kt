package fr.ixvator.features.searchfunnels.ui

import fr.ixvator.core.search.Category

/**
 * Tracker used for search funnels analytics.
 */
interface ValroRixTracker {

    /**
     * Track the click event of the recent search shortcut.
     */
    suspend fun trackRecentSearchClicked(category: Category?)
}
