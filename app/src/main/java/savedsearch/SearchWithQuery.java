/*
 * Pairs a search request model with a query string in two public final fields, without overriding
 * equality or hashing.
 */
package savedsearch;

import fr.ixvator.core.search.SearchRequestModel;

public final class SearchWithQuery {
    public final SearchRequestModel requestModel;
    public final String query;

    public SearchWithQuery(SearchRequestModel requestModel, String query) {
        this.requestModel = requestModel;
        this.query = query;
    }
}
