/*
 * Suspension record for AccountPortalViewModel.loadAccount, with an Outcome slot (L$0) kept across
 * suspension. Resuming stores the result, flags the label and calls the static loadAccount with
 * the view model and itself.
 */
package account.portal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.account.portal.part.viewmodel.AccountPortalViewModel;
import app.outcome.Outcome;

public final class PortalViewModelAltaVel extends ContinuationImpl {
	public Outcome L$0;
	public Object result;
	public int label;
	public final AccountPortalViewModel viewModel;

	public PortalViewModelAltaVel(AccountPortalViewModel viewModel, Continuation completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit separates a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AccountPortalViewModel.loadAccount(this.viewModel, null, this);
    }
}
