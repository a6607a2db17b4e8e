/*
 * Suspension frame for FormAnswerFilter.emit. When resumed, it stores the result, sets the sign
 * bit of label and re-enters emit with null and itself as the continuation.
 */
package app.deposit3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormContinuation extends ContinuationImpl {
    public Object result;
    public final FormAnswerFilter filter;
    public int label;

    public FormContinuation(FormAnswerFilter formAnswerFilter, Continuation continuation) {
        super(continuation);
        this.filter = formAnswerFilter;
    }

    @Override // suspending.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume of an existing frame rather than a fresh emit.
        this.label |= Integer.MIN_VALUE;
        return this.filter.emit(null, this);
    }
}
