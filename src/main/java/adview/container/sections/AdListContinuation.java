package adview.container.sections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class AdListContinuation extends ContinuationImpl {
	// Fields used for continuation
	public Object result;
	public int state;
	
	// View model whose suspend call is resumed
	public final AdShippingViewModel viewModel;
	
	// Spilled variables
	public List ads;
	
	public AdListContinuation(AdShippingViewModel viewModel, ContinuationImpl completion) {
		super(completion);
		this.viewModel = viewModel;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		// Store the result and flag the label as resumed
		this.result = result;
		// Sign bit marks resumption so the call continues at the saved state.
		this.state = state | (1 << 31);
		
		// Null is a placeholder; state needed after resuming lives in this object.
		return viewModel.checkShippingAvailability(null, this);
	}
}
