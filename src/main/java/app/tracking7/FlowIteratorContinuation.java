/*
 * Continuation for EventTracker.trackEvent that keeps an iterator, a NamedItem source and an index
 * between resumptions; invokeSuspend saves the result in id, sets the top bit of label and
 * re-enters trackEvent.
 */
package app.tracking7;

import analytics.event.NamedItem;

import java.util.Iterator;

public final class FlowIteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object id;
    public int label;
    public Iterator name;
    public NamedItem source;
    public int index;
    public final EventTracker tracker;

    public FlowIteratorContinuation(EventTracker eventTracker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.tracker = eventTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.id = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackEvent(null, this);
    }
}
