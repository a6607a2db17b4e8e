/*
 * Carries the resume state of a suspended CollectorDispatcher.loadHomeSlides call and re-enters
 * that call on each resume.
 */
package ads2;

import app.composable.dispatch.CollectorDispatcher;
import app.flow3.MutableStateFlow2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ObserveContinuation extends ContinuationImpl {
    public MutableStateFlow2 stateFlow;
    public Object result;
    public int label;
    public final CollectorDispatcher dispatcher;

    public ObserveContinuation(CollectorDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the resume by setting the top bit of label, then calls loadHomeSlides again with
        // false, passing this object, which now holds the result.
        label |= 0x80000000;
        return dispatcher.loadHomeSlides(false, this);
    }
}
