/*
 * Holds the suspended state of trackDev on a MultiApplyTracker: two LinkedHashMap references kept
 * across a suspension, the resume value, and the label. On resume, invokeSuspend records the
 * result and calls trackDev again with two nulls and this continuation.
 */
package dorleto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.LinkedHashMap;

public final class ModalPlanContinuation extends ContinuationImpl {
    public LinkedHashMap L$0;
    public LinkedHashMap L$1;
    public Object value;
    public int label;
    public final MultiApplyTracker this$0;

    public ModalPlanContinuation(MultiApplyTracker multiApplyTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = multiApplyTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit flags a resume without changing the state number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackDev(null, null, this);
    }
}
