/*
 * Resume state for ServiceAdapter.updateDefaultAddress: invokeSuspend stores the delivered value
 * and calls the method again with two nulls and this continuation.
 */
package account2;

import app.network6.ServiceAdapter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountResumeC extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceAdapter this$0;

    public AccountResumeC(ServiceAdapter this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The low bits of label are kept; only bit 31 is set.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateDefaultAddress(null, null, this);
    }
}
