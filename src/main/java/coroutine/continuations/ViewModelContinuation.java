/*
 * Coroutine continuation frame for ServiceHub.fetchAbuseReasons, holding only label and the
 * result. On resume it stores the result, sets label's sign bit and calls fetchAbuseReasons again
 * with itself.
 */
package coroutine.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.hub.ServiceHub;

public final class ViewModelContinuation extends ContinuationImpl {
    public final ServiceHub host;
    public int label;
    public Object result;

    public ViewModelContinuation(ServiceHub host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.fetchAbuseReasons(this);
    }
}
