/*
 * SearchAction carrying a search request model together with a SearchCaller; both references are
 * final, declared non-null and set once in the constructor, and the caller is all that separates
 * it from SearchOnly.
 */
package app.ads.ui2;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.search.SearchCaller;

public final class SearchWithCaller extends SearchAction {
    @org.jetbrains.annotations.NotNull()
    public final SearchRequestModel request;
    @org.jetbrains.annotations.NotNull()
    public final SearchCaller caller;

    public SearchWithCaller(@org.jetbrains.annotations.NotNull()
    SearchRequestModel request, @org.jetbrains.annotations.NotNull()
    SearchCaller caller) {
        this.request = request;
        this.caller = caller;
    }
}
