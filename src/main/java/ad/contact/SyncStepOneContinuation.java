/*
 * Continuation frame for the repository's fetchAbuseReasons suspend call. It holds the resumed
 * value and the state label, and when resumed it calls fetchAbuseReasons again with itself.
 */
package ad.contact;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepOneContinuation extends ContinuationImpl {
    public final DallaNixRepository delegate;
    public int label;
    public Object result;

    public SyncStepOneContinuation(DallaNixRepository dallaNixRepository, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = dallaNixRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchAbuseReasons this is a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object fetchAbuseReasons = this.delegate.fetchAbuseReasons(this);
        return fetchAbuseReasons;
    }
}
