/*
 * Holds the suspended progress of a ShippableTypeCollector emit. Resuming stores the outcome and
 * re-enters emit with this continuation.
 */
package app.search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataEmitContinuation extends ContinuationImpl {
    public Object result;
    public final ShippableTypeCollector emitter;
    public int state;

    public DataEmitContinuation(ShippableTypeCollector shippableTypeCollector, Continuation $completion) {
        super($completion);
        this.emitter = shippableTypeCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags re-entry, so emit reuses this object instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
