package adview.container.sections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class AdListCollectContinuation extends ContinuationImpl {
	// Fields used for continuation
	public Object result;
	public int state;
	
	// View model whose suspend call is resumed
	public final AdShippingViewModel viewModel;
	
	// Spilled variables
	public List ads;
	
	public AdListCollectContinuation(AdShippingViewModel viewModel, ContinuationImpl completion) {
		super(completion);
		this.viewModel = viewModel;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		// Store the result and flag the label as resumed
		this.result = result;
		// The sign bit tells the callee this is a resumption.
		this.state = state | (1 << 31);
		
		// The null argument is ignored on resume; the saved fields carry the state.
		return viewModel.checkShippingAvailabilityForAd(null, this);
	}
}
