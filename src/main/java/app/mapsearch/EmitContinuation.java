/*
 * Continuation for CollectorDispatcher.emit, holding two int slots, a FlowCollector, a
 * SearchResults value and the latest result. On resume it calls emit again on the same collector
 * with a null value and itself.
 */
package app.mapsearch;

import app.composable.dispatch.CollectorDispatcher;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import fr.ixvator.search.model.SearchResults;

public final class EmitContinuation extends app.coroutine2.Continuation {
    public int I$0;
    public int I$1;
    public FlowCollector L$0;
    public SearchResults L$1;
    public Object result;
    public int resumeFlags;
    public final CollectorDispatcher collector;

    public EmitContinuation(CollectorDispatcher collectorDispatcher, Continuation continuation) {
        // The caller's continuation goes to the base class, and the collector is kept for
        // resuming.
        super(continuation);
        this.collector = collectorDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
