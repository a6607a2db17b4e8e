/*
 * Suspension state for FormAnswerFilter.emit. Each resume records the result, sets the top bit of
 * label, and calls the owner's emit again with a null value and this object.
 */
package obvenex.history;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import coroutineapi.BaseContinuation;

import app.deposit3.FormAnswerFilter;

public final class EmitSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public final FormAnswerFilter owner;

    public EmitSuspendState(FormAnswerFilter owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
