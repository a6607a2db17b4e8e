/*
 * Continuation for SearchFiltersViewModel.saveFeatureValues that keeps a keyword and an item list
 * across a suspension. Resuming stores the result, sets the label's sign bit and re-enters
 * saveFeatureValues with the owner and this object.
 */
package app.ads.ui2;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeywordContinuation extends ContinuationImpl {
    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SearchFiltersViewModel.saveFeatureValues(owner,null,null,this);
    }

    public Object result;
    @org.jetbrains.annotations.Nullable()
    public String keyword;
    public ArrayList items;
    public final SearchFiltersViewModel owner;

    public KeywordContinuation(SearchFiltersViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
