package fr.ixvator.ui.fragments.listeners;

import fr.ixvator.entities.search.AdvancedSearchCriteria;

/**
 * Callbacks from the advanced search fragment to its host; both pass the criteria as they stand
 * when the search or map zone is chosen.
 */
public interface AdvancedSearchLaunchListener {
    /**
     * Method observed from outside the fragment.
     * It provides callback when the ad search is launched.
     * @param selectedCriteria : criteria contained in the fragment at that moment
     */
    void onAdvancedSearchLaunch(AdvancedSearchCriteria selectedCriteria);

    /**
     * Method observed from outside the fragment.
     * It provides callback when a zone is selected on the map.
     * @param selectedCriteria : criteria contained in the fragment at that moment
     */
    void onGeoSearchLaunch(AdvancedSearchCriteria selectedCriteria);
}
