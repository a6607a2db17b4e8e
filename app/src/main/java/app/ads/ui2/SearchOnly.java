/*
 * SearchAction that carries only a search request model and, unlike SearchWithCaller, no caller.
 */
package app.ads.ui2;

import fr.ixvator.core.search.SearchRequestModel;

public final class SearchOnly extends SearchAction {
    @org.jetbrains.annotations.NotNull()
    public final SearchRequestModel request;

    public SearchOnly(@org.jetbrains.annotations.NotNull()
    SearchRequestModel request) {
        this.request = request;
    }
}
