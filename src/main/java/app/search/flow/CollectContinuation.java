/*
 * Holds the suspended state of SearchFlowHost.collect, keeping the route and state flow across a
 * suspension. On resume it stores the result and calls collect again with itself.
 */
package app.search.flow;

import Qf0.i_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.hub.SearchFlowHost;
import app.profile4.NavTab;

@SuppressWarnings("all")
public final class CollectContinuation extends ContinuationImpl {
    public NavTab route;
    public Object input;
    public int stateBits;
    public final SearchFlowHost owner;
    public i_2 stateFlow;

    public CollectContinuation(SearchFlowHost searchFlowHost, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchFlowHost;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
