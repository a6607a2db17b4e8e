/*
 * Holds the suspended progress of a MappingCollector emit. On resume it records the outcome and
 * calls emit again, passing itself.
 */
package app.search2;

import app.flowmap.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public final MappingCollector emitter;
    public int state;

    public FlowEmitContinuation2(MappingCollector mappingCollector, Continuation $completion) {
        super($completion);
        this.emitter = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit of the state tells emit that this call continues an earlier one.
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
