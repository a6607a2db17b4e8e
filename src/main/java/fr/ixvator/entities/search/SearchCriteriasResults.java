/*
 * Wraps a list of saved searches for an adapter, with positional get, insert and remove done
 * directly on the list it was given.
 */
package fr.ixvator.entities.search;

import fr.ixvator.entities.AdapterResult;

import java.util.List;

public class SearchCriteriasResults implements AdapterResult<SavedSearchCriteria> {

    private List<SavedSearchCriteria> mSearchCriterias;

    public SearchCriteriasResults(List<SavedSearchCriteria> criterias) {
        mSearchCriterias = criterias;
    }

    @Override
    public SavedSearchCriteria getItem(int position) {
        // Requires a non-null list and a position inside it.
        return mSearchCriterias.get(position);
    }

    @Override
    public int getSize() {
        // A null list counts as empty here, while addAtPosition ignores inserts into a null list.
        return mSearchCriterias == null ? 0 : mSearchCriterias.size();
    }

    @Override
    public void addAtPosition(int position, SavedSearchCriteria item) {
        if (mSearchCriterias != null) {
            mSearchCriterias.add(position, item);
        }
    }

    @Override
    public SavedSearchCriteria remove(int position) {
        return mSearchCriterias.remove(position);
    }

    public SearchCriteriasResults copy() {
        // The copy wraps the same list object, so changes made through either wrapper show in
        // both.
        return new SearchCriteriasResults(mSearchCriterias);
    }

}
