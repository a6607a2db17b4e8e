/*
 * Continuation that carries the category, search request and category filters of
 * SearchFiltersViewModel.applyCategoryFilters across a suspension. Resuming stores the incoming
 * result and ORs Integer.MIN_VALUE into label to flag re-entry. It then calls the static
 * applyCategoryFilters with the owning view model, null inputs and this continuation.
 */
package app.ads.ui2;

import fr.ixvator.core.search.Category;
import fr.ixvator.core.search.CategoryFilters;
import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryFiltersContinuation extends ContinuationImpl {
    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SearchFiltersViewModel.applyCategoryFilters(owner,null,null,this);
    }

    public Object result;
    @org.jetbrains.annotations.Nullable()
    public Category category;
    @org.jetbrains.annotations.Nullable()
    public SearchRequestModel request;
    @org.jetbrains.annotations.Nullable()
    public CategoryFilters filters;
    public final SearchFiltersViewModel owner;

    public CategoryFiltersContinuation(SearchFiltersViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
