package fr.ixvator.ui.fragments.listeners;

import fr.ixvator.entities.search.SimpleSearchCriteria;

/**
 * Listener to communicate with Advanced Search Drawer and main activity.
 * Is called when selecting Advanced Search in the drawer.
 */
public interface AdvancedSearchSelectionListener {
    /**
     * Method observed from outside the fragment.
     * It provides callback when the user select Advanced Search in the drawer.
     */
    void onSelectedAdvancedSearch();

    /**
     * Method observing changes in advanced search fragment.
     * This callback is called from the Ad Search Fragment to update Drawer Fragment.
     * @param currentCriteria : current criteria opened in the fragment
     * @param launchListener : listener to communicate between Ad Search Fragment and MainActivity
     * @param showAvailable : boolean indicating if available ads are shown or not
     * @param adCount : number of ads available for the search
     * @param zoneDescription : description used in the search
     */
    void onUpdateAdvancedSearchInDrawer(SimpleSearchCriteria currentCriteria,
            AdvancedSearchLaunchListener launchListener, boolean showAvailable, int adCount, String zoneDescription);
}
