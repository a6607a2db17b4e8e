/*
 * Resume state for the six-argument CardPaymentService.payWithSplit. Two UUIDs, a
 * PayEWalletRequest, a PaymentRepository and the boolean Z$0 survive a suspension. invokeSuspend
 * calls the method again with nulls, false and this continuation.
 */
package payment2;

import fr.ixvator.repositories.payment.entities.split.PayEWalletRequest;
import java.util.UUID;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.payment2.PaymentRepository;

public final class WalletPaymentResume extends ContinuationImpl {
    public UUID L$0;
    public PayEWalletRequest L$1;
    public PaymentRepository L$2;
    public UUID L$3;
    public boolean Z$0;
    public Object result;
    public int label;
    public final CardPaymentService this$0;

    public WalletPaymentResume(CardPaymentService this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.payWithSplit(null, null, null, null, false, null, this);
    }
}
