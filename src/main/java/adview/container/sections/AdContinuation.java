package adview.container.sections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.core.ad.Ad;

public final class AdContinuation extends ContinuationImpl {
	// Fields used for continuation
	public Object result;
	public int state;
	
	// View model whose suspend call is resumed
	public final AdShippingViewModel viewModel;
	
	// Spilled variables
	public Ad ad;
	
	public AdContinuation(AdShippingViewModel viewModel, Continuation completion) {
		super(completion);
		this.viewModel = viewModel;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		// Store the result and flag the label as resumed
		this.result = result;
		// The sign bit flags that the call is being resumed rather than started anew.
		this.state = this.state | (1 << 31);
		
		// The null argument is unused on resume; loadShippingDetails reads from this continuation.
		return viewModel.loadShippingDetails(null, this);
	}
}
