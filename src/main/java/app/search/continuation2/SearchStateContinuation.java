/*
 * Continuation for AdInteractor.updateState: on resume it stores the delivered value, sets the
 * sign bit of label to flag the resumed call, and calls updateState again with null and itself.
 */
package app.search.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchStateContinuation extends ContinuationImpl {
    public final AdInteractor owner;
    public int label;
    public Object result;

    public SearchStateContinuation(AdInteractor adInteractor, Continuation continuation) {
        super(continuation);
        this.owner = adInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateState(null, this);
    }
}
