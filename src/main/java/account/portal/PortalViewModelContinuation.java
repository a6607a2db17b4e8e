/*
 * Suspension record for AccountPortalViewModel.resolveStep, with three int slots and one Outcome
 * slot held across suspension. Resuming stores the result, flags the label and calls the static
 * resolveStep again with the view model and itself.
 */
package account.portal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.account.portal.part.viewmodel.AccountPortalViewModel;
import app.outcome.Outcome;

public final class PortalViewModelContinuation extends ContinuationImpl {
	public int I$0;
	public int I$1;
	public int I$2;
	public Outcome L$0;
	public Object result;
	public int label;
	public final AccountPortalViewModel viewModel;

	public PortalViewModelContinuation(AccountPortalViewModel viewModel, Continuation completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override public Object invokeSuspend(Object obj) {
		this.result = obj;
        // The sign bit marks this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return AccountPortalViewModel.resolveStep(this.viewModel, null, this);
	}
}
