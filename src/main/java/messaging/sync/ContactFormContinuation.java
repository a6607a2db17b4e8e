/*
 * Holds the suspension state of RepositoryDelegate.hasNoMatchingMessages; on resumption
 * invokeSuspend records the result, marks label with the sign bit and calls that method again,
 * passing null and this continuation.
 */
package messaging.sync;

import fr.ixvator.features.contactform.ui.RepositoryDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactFormContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RepositoryDelegate delegate;

    public ContactFormContinuation(RepositoryDelegate repositoryDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = repositoryDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.hasNoMatchingMessages(null, this);
    }
}
