/*
 * Stores suspension state for AdWidgetTracker.trackAdViewClick: the tracker, a saved tracker and
 * string key, the last result and state bits. invokeSuspend saves the result, sets the high bit of
 * the state bits and re-enters trackAdViewClick with this frame.
 */
package ads.widget;

import app.adwidget.AdWidgetTracker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListingContinuation extends ContinuationImpl {
    public final AdWidgetTracker source;
    public AdWidgetTracker flowCollector;
    public Object result;
    public String key;
    public int stateBits;

    public ListingContinuation(AdWidgetTracker source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed for the state machine
        this.stateBits |= Integer.MIN_VALUE;
        return source.trackAdViewClick(null, this);
    }
}
