/*
 * Resume point for RealEstateDetailsViewModel.loadSuggestions: it stores the resume value and
 * re-enters that call with itself, so the call continues from label.
 */
package app.content;

import kotlin.coroutines.Continuation;
import app.flow3.MutableStateFlow2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The view model whose loadSuggestions this continuation resumes; fixed for its lifetime.
     */
    public final RealEstateDetailsViewModel owner;
    public MutableStateFlow2 collector;

    public SuspendStateContinuation(RealEstateDetailsViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return RealEstateDetailsViewModel.loadSuggestions(owner, null, this);
    }
}
