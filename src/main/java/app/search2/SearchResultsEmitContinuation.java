/*
 * Holds the suspended progress of a MultiActionCollector emit, carrying a results value, a pending
 * collector and two counters across suspension points. Resuming stores the outcome and re-enters
 * emit with this object.
 */
package app.search2;

import app.composable.dispatch.MultiActionCollector;
import fr.ixvator.search.model.SearchResults;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SearchResultsEmitContinuation extends ContinuationImpl {
    public Object result;
    public int count;
    public final MultiActionCollector emitter;
    public int index;
    public FlowCollector pending;
    public int state;
    public SearchResults searchResults;

    public SearchResultsEmitContinuation(MultiActionCollector multiActionCollector, Continuation $completion) {
        super($completion);
        this.emitter = multiActionCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the high bit lets emit tell a resumption from a new emission.
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
