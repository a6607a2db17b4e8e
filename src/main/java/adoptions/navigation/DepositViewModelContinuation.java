/*
 * Resumes the suspended resolveEmailAnswer call for a view model by storing the resumed value and
 * calling that function again with itself as the continuation.
 */
package adoptions.navigation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending {@link ObveNexViewModel#resolveEmailAnswer} call.
 */
public final class DepositViewModelContinuation extends ContinuationImpl {
	public Object  result;
	public int  label;
	public final ObveNexViewModel viewModel;

	public DepositViewModelContinuation(ObveNexViewModel viewModel, ContinuationImpl continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit and keeps the other bits, so a label of 1 becomes Integer.MIN_VALUE |
		// 1 before re-entry.
		this.label = this.label | Integer.MIN_VALUE;
		return ObveNexViewModel.resolveEmailAnswer(this.viewModel, this);
	}
}
