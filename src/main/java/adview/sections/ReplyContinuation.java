/*
 * Saved state for one suspension of AdViewTracker.replyToEmployerMessage: two StepResult slots, a
 * label and the value delivered on resumption. invokeSuspend records that value, sets the label's
 * sign bit and calls the method again with this object.
 */
package adview.sections;

import app.adview.tracking.AdViewTracker;
import app.steps.StepResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplyContinuation extends ContinuationImpl {
    public StepResult L$0;
    public StepResult L$1;
    public int label;
    public final AdViewTracker this$0;
    public Object result;

    public ReplyContinuation(AdViewTracker adViewTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adViewTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.replyToEmployerMessage(null, null, this);
    }
}
