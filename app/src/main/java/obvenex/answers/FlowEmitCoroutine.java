/*
 * Carries the suspended state of FormAnswerFilter.emit: invokeSuspend stores the resumed value in
 * result and re-enters emit with this object as its continuation.
 */
package obvenex.answers;

import app.deposit3.FormAnswerFilter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final FormAnswerFilter filter;

    public FlowEmitCoroutine(FormAnswerFilter formAnswerFilter, Continuation continuation) {
        super(continuation);
        this.filter = formAnswerFilter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the call as a resume of this frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return filter.emit(null, this);
    }
}
