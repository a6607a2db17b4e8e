package fr.ixvator.feature.savedsearches.entities;

import androidx.annotation.NonNull;

import fr.ixvator.repositories.savedsearch.entities.SavedSearch;

import java.util.ArrayList;
import java.util.List;

public class SavedSearchesResults {


    private List<SavedSearch> mSavedSearch;

    //region constructor ==============================================================================

    public SavedSearchesResults(@NonNull List<SavedSearch> results) {
        this.mSavedSearch = new ArrayList<>();
        // The list passed in is kept as is, not copied, so later changes by the caller show
        // through here.
        this.mSavedSearch = results;
    }

    //endregion

    //region lookup ==================================================================================

    /**
     * Find if this saved search exists for the current model
     *
     * @param savedSearch retrieve the id of this saved search in the search results
     * @return index of the saved search in the search results. return -1 if not found
     */
    @NonNull
    public int indexOf(@NonNull SavedSearch savedSearch) {
        int size = mSavedSearch.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            // Matches by id, so a distinct instance of the same search, e.g. one reloaded from the
            // server, is found too.
            if (mSavedSearch.get(i) == savedSearch
                    || (savedSearch.getId() != null && savedSearch.getId().equals(mSavedSearch.get(i).getId()))) {
                index = i;
                break;
            }
        }
        return index;
    }

    //endregion

    //region copy ==============================================================================
    /**
     * Create a new results object sharing the same saved search list
     */
    public SavedSearchesResults copy() {

        // Both objects share one list; a change made through one is seen by the other.
        return new SavedSearchesResults(mSavedSearch);
    }
    //endregion
}
