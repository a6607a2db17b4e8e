/*
 * Continuation for the static SearchFiltersViewModel.fetchFeatures, holding two lists, three
 * untyped values, a keyword and a search request between suspensions. On resume the result is
 * stored and the label's sign bit set before fetchFeatures is re-entered with the owner, four
 * nulls and this object.
 */
package app.ads.ui2;

import fr.ixvator.core.search.SearchRequestModel;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FiltersContinuation extends ContinuationImpl {
    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The OR keeps the current step number in the low bits while flagging the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return SearchFiltersViewModel.fetchFeatures(owner,null,null,null,null,this);
    }

    public Object result;
    @org.jetbrains.annotations.Nullable()
    public List listA;
    @org.jetbrains.annotations.Nullable()
    public Object valueA;
    @org.jetbrains.annotations.Nullable()
    public List listB;
    @org.jetbrains.annotations.Nullable()
    public Object valueB;
    @org.jetbrains.annotations.Nullable()
    public Object valueC;
    @org.jetbrains.annotations.Nullable()
    public String keyword;
    @org.jetbrains.annotations.Nullable()
    public SearchRequestModel request;
    public final SearchFiltersViewModel owner;

    public FiltersContinuation(SearchFiltersViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
