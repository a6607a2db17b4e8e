/*
 * Keeps a search request model and a search caller in public final fields, each set once by the
 * constructor with no checks. The caller subclasses only forward both arguments here.
 */
package app.search.route;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.search.SearchCaller;

public abstract class SearchRequestHolder {

    public final SearchCaller caller;
    public final SearchRequestModel model;

    public SearchRequestHolder(SearchRequestModel model, SearchCaller caller) {
        this.caller = caller;
        this.model = model;
    }
}
