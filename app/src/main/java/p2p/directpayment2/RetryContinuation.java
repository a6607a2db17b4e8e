/*
 * Holds the suspended state of DirectPaymentUserLoader.fetchUser: the resume result, the label and
 * a spilled loader. On resumption it re-enters fetchUser with itself.
 */
package p2p.directpayment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public DirectPaymentUserLoader spilledLoader;
    public Object result;
    public int label;
    public final DirectPaymentUserLoader owner;

    public RetryContinuation(DirectPaymentUserLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin continuation convention that marks this object
        // as a resumed frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchUser(this);
    }
}
