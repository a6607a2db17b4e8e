/*
 * Resumption frame for emit on an UploadFlowCollector, with slots for a downstream collector and
 * an int state; on resume it records the result and calls emit again with itself.
 */
package messaging.realtime;

import collectors.UploadFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public int label;
    public final UploadFlowCollector owner;
    public Object result;
    public int state;

    public FlowEmitContinuation(UploadFlowCollector uploadFlowCollector, Continuation continuation) {
        super(continuation);
        owner = uploadFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets label's sign bit so the frame is seen as resumed.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
