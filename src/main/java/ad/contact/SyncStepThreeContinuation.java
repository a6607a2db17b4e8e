/*
 * Continuation frame for the repository's reportAbuse suspend call. It holds the resumed value and
 * the state label, and when resumed it calls reportAbuse again with null arguments and itself.
 */
package ad.contact;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepThreeContinuation extends ContinuationImpl {
    public final DallaNixRepository delegate;
    public int label;
    public Object result;

    public SyncStepThreeContinuation(DallaNixRepository dallaNixRepository, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = dallaNixRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells reportAbuse to continue from the saved label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        Object reportAbuse = this.delegate.reportAbuse(null, null, null, null, null, this);
        return reportAbuse;
    }
}
