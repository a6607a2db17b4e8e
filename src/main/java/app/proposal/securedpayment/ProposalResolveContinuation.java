/*
 * Holds the resume state of resolveProposal, which is static and takes the view model explicitly.
 * When resumed, it stores the result, marks the label and re-enters resolveProposal with itself.
 */
package app.proposal.securedpayment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProposalResolveContinuation extends ContinuationImpl {
    public final SellerProposalViewModel this$0;

    public int label;
    public Object result;

    public ProposalResolveContinuation(SellerProposalViewModel sellerProposalViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sellerProposalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the sign bit set, so the label's low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return SellerProposalViewModel.resolveProposal(this.this$0, this);
    }
}
