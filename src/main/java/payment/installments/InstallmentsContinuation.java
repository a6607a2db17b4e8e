/*
 * Stores the suspension state of the static
 * InstallmentsPaymentMethodBaseViewModel.handleTransition, which receives its view model
 * explicitly. On resume it records the delivered result, sets the label's sign bit and calls
 * handleTransition again with itself, so that call can read both.
 */
package payment.installments;

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodBaseViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstallmentsContinuation extends ContinuationImpl {

    public Object result;
    /**
     * Resume point whose lower bits survive each resumption unchanged.
     */
    public int label;

    public final InstallmentsPaymentMethodBaseViewModel this$0;

    public InstallmentsContinuation(InstallmentsPaymentMethodBaseViewModel viewModel, Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return InstallmentsPaymentMethodBaseViewModel.handleTransition(this.this$0, null, this);
    }
}
