/*
 * Carries the state of one suspended WeltaToViewModel.loadCarriers call: the resumed result, the
 * state label and the owning view model. On resume it stores the result and calls loadCarriers
 * again with itself.
 */
package app.weltato;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WeltaToContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final WeltaToViewModel owner;

	public WeltaToContinuation(WeltaToViewModel viewModel, ContinuationImpl completion) {
		super(completion);
		owner = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object p0) {
		result = p0;
		// Sign bit marks the call as a resumption.
		label |= Integer.MIN_VALUE;
		return WeltaToViewModel.loadCarriers(owner, this);
	}
}
