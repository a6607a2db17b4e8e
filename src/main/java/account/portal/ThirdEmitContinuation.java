/*
 * Suspension record for CaseMappingCollector.emit, shaped like FirstEmitContinuation. Resuming
 * stores the result, flags the label and re-enters emit with itself.
 */
package account.portal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import savedsearch.CaseMappingCollector;

public final class ThirdEmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final CaseMappingCollector collector;

	public ThirdEmitContinuation(CaseMappingCollector collector, coroutines.Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	@Override public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
