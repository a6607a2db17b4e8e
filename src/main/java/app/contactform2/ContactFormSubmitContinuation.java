/*
 * Holds the state of a suspended RepositoryDelegate.getOptionPrice call. On resumption it records
 * the delivered value, flags label and calls getOptionPrice again with three null arguments and
 * itself as the continuation.
 */
package app.contactform2;

import fr.ixvator.features.contactform.ui.RepositoryDelegate;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactFormSubmitContinuation extends ContinuationImpl {
    public int label;
    public final RepositoryDelegate delegate;

    public Object result;

    public ContactFormSubmitContinuation(RepositoryDelegate repositoryDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = repositoryDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object optionPrice;
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        optionPrice = this.delegate.getOptionPrice(null, null, null, this);
        // A COROUTINE_SUSPENDED return means the call is still pending, so it goes back as is; any
        // finished value is wrapped in a kotlin.Result.
        return optionPrice == CoroutineSingletons.COROUTINE_SUSPENDED ? optionPrice : new Result(optionPrice);
    }
}
