/*
 * Holds resume state for UiStateCollector.trackEvent, taking a CoroutineContinuation as its
 * completion. On resume it stores the result, sets label's sign bit while keeping its lower bits,
 * and calls trackEvent with null as the first argument and this object as the second. This class
 * never reads request.
 */
package accessibility.touchexploration;

import app.activity.UiStateCollector;
import coroutinecore.CoroutineContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import analytics.event.NamedItem;

public final class ObserveContinuation extends ContinuationImpl {
    public NamedItem request;
    public Object result;
    public int label;
    public final UiStateCollector collector;

    public ObserveContinuation(UiStateCollector uiStateCollector, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = uiStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.trackEvent(null, this);
    }
}
