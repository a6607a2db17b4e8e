/*
 * Resume state for ServiceAdapter.fetchUserAddress: invokeSuspend saves the delivered value and
 * calls that method again with a null argument and this continuation.
 */
package account2;

import app.network6.ServiceAdapter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountResumeA extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceAdapter this$0;

    public AccountResumeA(ServiceAdapter this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit, so a label of 2 keeps its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUserAddress(null, this);
    }
}
