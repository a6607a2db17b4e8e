/*
 * Keeps the DepositRequest of AdOptionsAwarenessFetcher.fetchDepositAwareness across a suspension,
 * together with the delivered result and a label. invokeSuspend stores the result, sets label's
 * sign bit and calls fetchDepositAwareness on thiz again with a null request and this
 * continuation.
 */
package app.deposit.awareness;

import ad.options2.DepositRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for {@link AdOptionsAwarenessFetcher#fetchDepositAwareness}.
 */
public final class CollectUserContinuation extends ContinuationImpl {
    public DepositRequest request;
    public Object result;
    public int label;
    public final AdOptionsAwarenessFetcher thiz;

    public CollectUserContinuation(AdOptionsAwarenessFetcher server, ContinuationImpl session) {
        super(session);
        this.thiz = server;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return thiz.fetchDepositAwareness(null, this);
    }
}
