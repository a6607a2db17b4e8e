package adview.container.sections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class AdAltaVel extends ContinuationImpl {
	// Fields used for continuation
	public Object result;
	public int state;
	
	// Emitter whose emit call is resumed
	public final ShippingFilterEmitter filterEmitter;
	
	// Spilled variables
	public FlowCollector emitter;
	
	/**
	 * Saved across suspension together with emitter.
	 */
	public int index;
	
	public AdAltaVel(ShippingFilterEmitter filterEmitter, Continuation completion) {
		super(completion);
		this.filterEmitter = filterEmitter;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		// Store the result and flag the label as resumed
		this.result = result;
		// Sign bit marks resumption so emit continues at the saved state.
		this.state = state | (1 << 31);
		
		// Null is a placeholder; emit resumes from this continuation's fields.
		return filterEmitter.emit(null, this);
	}
}
