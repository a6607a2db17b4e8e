/*
 * Holds what CollectorDispatcher.emit must keep while suspended: the collector, the form answer, a
 * text, a number and two ints, plus the delivered result and a label. invokeSuspend records the
 * result, sets the label's sign bit and calls emit again with a null value and this object as the
 * continuation.
 */
package app.continuation2;

import app.composable.dispatch.CollectorDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

import fr.ixvator.domains.obvenex.models.form.FormAnswer;

/**
 * Suspend state for {@link CollectorDispatcher#emit}.
 */
public final class EmitAnswerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // Values saved across suspension points
    public FlowCollector collector;
    public FormAnswer answer;
    public String text;
    public Long number;
    public int firstInt;
    public int secondInt;
    public final CollectorDispatcher owner;

    public EmitAnswerContinuation(CollectorDispatcher ownerObj, Continuation continuation) {
        super(continuation);
        this.owner = ownerObj;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
