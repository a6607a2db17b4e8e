/*
 * Suspension state for RepositoryDelegate.submitAcquisition. invokeSuspend stores the resumed
 * value in result, sets the top bit of label and calls submitAcquisition again with this
 * continuation so it can continue from its recorded step.
 */
package app.norrotra.continuations;

import fr.ixvator.features.contactform.ui.RepositoryDelegate;

public final class ContactFormContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final RepositoryDelegate this$0;
    public int label;

    public ContactFormContinuation(
            RepositoryDelegate repositoryDelegate,
            kotlin.coroutines.jvm.internal.ContinuationImpl continuation
    ) {
        super(
                continuation
        );
        this.this$0 = repositoryDelegate;
    }

    @Override
    public final Object invokeSuspend(
            Object object
    ) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // null is passed as the first argument; the method works from the continuation's saved
        // state instead.
        return this.this$0.submitAcquisition(
                null,
                this
        );
    }
}
