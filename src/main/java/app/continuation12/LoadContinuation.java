/*
 * Continuation for AccountHolderProvider.loadAccountHolder: resuming stores the delivered value,
 * flags state with its sign bit, and re-invokes the loader with this object as the only argument.
 */
package app.continuation12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.payment3.AccountHolderProvider;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final AccountHolderProvider loader;

    public LoadContinuation(AccountHolderProvider accountHolderProvider, Continuation continuation) {
        super(continuation);
        this.loader = accountHolderProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Set before re-entry, because the loader receives only this object.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.loader.loadAccountHolder(this);
    }
}
