/*
 * Holds a resumption point for the static DynamicFormViewModel.loadUserParams. On resume it stores
 * the result, sets the top bit of state, and calls that method again with the owner and this
 * object.
 */
package app.dynamicform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DynamicFormViewModel owner;

    public LoadStateContinuation(DynamicFormViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return DynamicFormViewModel.loadUserParams(this.owner, this);
    }
}
