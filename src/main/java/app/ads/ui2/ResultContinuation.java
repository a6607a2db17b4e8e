/*
 * Continuation for SearchFiltersViewModel.updateLocations that holds only the resume label and
 * result. Resuming flags label with its sign bit and calls updateLocations on the owner with a
 * null argument and itself.
 */
package app.ads.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.updateLocations(null,this);
    }

    public Object result;
    public final SearchFiltersViewModel owner;

    public ResultContinuation(SearchFiltersViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
