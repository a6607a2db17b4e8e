/*
 * Continuation for FindLabelContinuation's suspending requestAd call.
 */
package app.ads.placement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdRequestStep extends ContinuationImpl {
    public final FindLabelContinuation service;
    public Object result;
    public int state;

    public AdRequestStep(FindLabelContinuation service, ContinuationImpl delegate) {
        super(delegate);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // After the sign bit is set, requestAd is entered again with placeholder arguments (nulls
        // and two zeros) and this continuation as the last argument.
        state |= 0x80000000;
        return service.requestAd(null, null, null, null, null, null, null, 0, 0, null, this);
    }
}
