/*
 * Resume state for WalletPaymentService.payWithWallet. L$0 keeps a UUID across a suspension, and
 * invokeSuspend calls payWithWallet again with three nulls and this continuation.
 */
package payment2;

import java.util.UUID;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletUuidResume extends ContinuationImpl {
    public UUID L$0;
    public Object result;
    public int label;
    public final WalletPaymentService this$0;

    public WalletUuidResume(WalletPaymentService this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.payWithWallet(null, null, null, this);
    }
}
