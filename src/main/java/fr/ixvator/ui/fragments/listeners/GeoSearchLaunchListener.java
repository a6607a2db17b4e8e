package fr.ixvator.ui.fragments.listeners;

import fr.ixvator.repositories.search.SearchRequestModel;

/**
 * Callback use in order to request a NewSearch.
 */
public interface GeoSearchLaunchListener {

    /**
     * Command to initiate a new search.
     *
     * @param searchRequestModel to Launch
     */
    void onGeoSearchLaunch(final SearchRequestModel searchRequestModel);

}
