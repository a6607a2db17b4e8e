/*
 * Resume point for TransactionStatusChecker.checkTransactionStatus: it saves the resumed value,
 * marks state, and calls that method again with itself as the continuation.
 */
package app.ad3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.core.ad.Ad;

public final class AdSuspendContinuation extends ContinuationImpl {
    public Ad ad;
    public boolean flag;
    public Object result;
    public int state;
    public final TransactionStatusChecker owner;

    public AdSuspendContinuation(TransactionStatusChecker transactionStatusChecker, Continuation continuation) {
        super(continuation);
        this.owner = transactionStatusChecker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the rest, so a state of 2
        // becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkTransactionStatus(null, false, this);
    }
}
