/*
 * Wraps an upstream flow. On collection, the downstream collector is wrapped in a
 * ShippingFilterEmitter built with the view model and a mode, and upstream is collected through
 * that emitter.
 */
package adview.container.sections;

import app.coroutine4.CoroutineState;
import kotlin.coroutines.Continuation;
import app.flow3.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * Flow that passes every upstream value through a {@link ShippingFilterEmitter} in the given mode.
 */
public final class AdFlowCollector implements Flow {
	public final int mode;
	public final Flow upstream;
	public final AdShippingViewModel ads;
	
	public AdFlowCollector(Flow upstream, AdShippingViewModel ads, int mode) {
		this.mode = mode;
		this.upstream = upstream;
		this.ads = ads;
	}
	
	@Override
	public final Object collect(FlowCollector collector, Continuation $completion) {
		// Any mode other than 0 falls to the default branch and builds the emitter with 1, so mode
		// 5, for example, behaves as mode 1.
		switch (mode) {
			case 0:
				ShippingFilterEmitter emitter = new ShippingFilterEmitter(collector, ads, 0);
				
				Object localResult = upstream.collect(emitter, $completion);
				
				// COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
				// result means upstream completed, so Unit is returned instead.
				return localResult == CoroutineState.COROUTINE_SUSPENDED ? localResult : Unit.INSTANCE;
			
			default:
				ShippingFilterEmitter emitter2 = new ShippingFilterEmitter(collector, ads, 1);
				
				Object localResult2 = upstream.collect(emitter2, $completion);
				
				return localResult2 == CoroutineState.COROUTINE_SUSPENDED ? localResult2 : Unit.INSTANCE;
		}
	}
}
