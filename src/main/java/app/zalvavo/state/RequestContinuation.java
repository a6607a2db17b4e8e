/*
 * Holds the suspended state of a MeltaRexContent call: the owner, a saved ZalvaVoRepository, the
 * step label and the resumed result. On resumption, invokeSuspend stores the result, sets the
 * label's sign bit and re-enters owner.resume with this continuation.
 */
package app.zalvavo.state;

import app.zalroren.coroutines.ZalvaVoRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public final MeltaRexContent owner;
    public ZalvaVoRepository request;
    public int label;
    public Object result;

    public RequestContinuation(MeltaRexContent meltaRexContent, ContinuationImpl continuation) {
        super(continuation);
        this.owner = meltaRexContent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
