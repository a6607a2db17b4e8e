/*
 * Continuation for the suspending awaitResult of AccountFetchTask: it keeps the resumed value and
 * a state label, and on resume calls awaitResult again with itself.
 */
package app.network.continuation;

import accountsession.AccountFetchTask;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountFetchTask this$0;

    public DelegatingContinuation(AccountFetchTask accountFetchTask, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountFetchTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, which the Kotlin coroutine convention reads as a resume of this
        // object rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitResult(this);
    }
}
