/*
 * Holds an Ad, a state word and the last result so DepositStoreRef.store can be re-entered when
 * resumed.
 */
package app.ad.flow;

import fr.ixvator.core.ad.Ad;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of DepositStoreRef.store.
public final class AdContinuation extends ContinuationImpl {
    public Ad ad;
    public int suspendState;
    public final DepositStoreRef owner;
    public Object result;

    public AdContinuation(DepositStoreRef owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        result = arg;
        // OR-ing in the sign bit keeps the low state bits; store then gets a null argument and
        // this object.
        suspendState = suspendState | Integer.MIN_VALUE;
        return owner.store(null, this);
    }
}
