/*
 * Holds the resume state of SellerProposalViewModel.fetchProposal. When resumed, it records the
 * result and calls fetchProposal again, passing itself so the saved label and result go back with
 * it.
 */
package app.proposal.securedpayment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import reflect.ActivityFieldsArray;

public final class ProposalFetchContinuation extends ContinuationImpl {
    public final SellerProposalViewModel this$0;

    public int label;
    public Object result;

    public ProposalFetchContinuation(SellerProposalViewModel sellerProposalViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sellerProposalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so label 2 becomes 0x80000002 and
        // the low bits survive.
        this.label |= Integer.MIN_VALUE;
        ActivityFieldsArray[] activityFieldsArrayArr = SellerProposalViewModel.activityFields;
        return this.this$0.fetchProposal(this);
    }
}
