package fr.ixvator.features.adview.oldbottombar

import fr.ixvator.core.ad.Ad

/**
 * Implementations pick the items from the given ad; callers get a fresh list on each call.
 */
interface OldBottomBarInteractor {

    /**
     * Returns the list of items to be displayed at the bottom of Ad View
     * @param ad: data
     */
    fun getBottomBarItems(ad: Ad): List<OldBottomBarItem>
}
