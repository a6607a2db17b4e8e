/*
 * Holds the resume state of SellerProposalViewModel.checkSerenityPack. When resumed, it records
 * the result and calls checkSerenityPack again, passing itself so its label and result go back.
 */
package app.proposal.securedpayment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import reflect.ActivityFieldsArray;

public final class ProposalLoadContinuation extends ContinuationImpl {
    public final SellerProposalViewModel this$0;

    public int label;
    public Object result;

    public ProposalLoadContinuation(SellerProposalViewModel sellerProposalViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sellerProposalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; for example label 1 becomes 0x80000001, and the low bits are
        // kept.
        this.label |= Integer.MIN_VALUE;
        ActivityFieldsArray[] activityFieldsArrayArr = SellerProposalViewModel.activityFields;
        return this.this$0.checkSerenityPack(this);
    }
}
