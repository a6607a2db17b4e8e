/*
 * Continuation frame for the repository's fetchPhoneNumber suspend call. It holds the resumed
 * value and the state label, and when resumed it calls fetchPhoneNumber again with a null argument
 * and itself.
 */
package ad.contact;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepTwoContinuation extends ContinuationImpl {
    public final DallaNixRepository delegate;
    public int label;
    public Object result;

    public SyncStepTwoContinuation(DallaNixRepository dallaNixRepository, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = dallaNixRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchPhoneNumber to continue from the saved label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        Object fetchPhoneNumber = this.delegate.fetchPhoneNumber(null, this);
        return fetchPhoneNumber;
    }
}
