package fr.ixvator.ui.fragments.listeners;

import fr.ixvator.entities.search.SavedSearchCriteria;

/**
 * Communication between current fragment and main activity
 */
public interface SavedSearchFragmentListener {
    /**
     * Called when the user launch a saved search
     *
     * @param savedSearchCriteria saved search
     */
    public void onSearchLaunched(SavedSearchCriteria savedSearchCriteria);
}
