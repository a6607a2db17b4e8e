/*
 * Passes a search request model and a search caller straight to the shared holder base class.
 */
package app.search.route;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.search.SearchCaller;

public final class SearchFilterCaller extends SearchRequestHolder {

    public SearchFilterCaller(SearchRequestModel model, SearchCaller caller) {
        super(model, caller);
    }
}
