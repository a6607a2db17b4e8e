/*
 * Stores the resume value and state word for a suspended ItemCoordinates.emit call, then re-enters
 * emit with a null value and this object.
 */
package app.flow10;

import app.savedsearch.coroutines.ItemCoordinates;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final ItemCoordinates source;

    public EmitContinuation(ItemCoordinates collector, Continuation completion) {
        super(completion);
        source = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR sets the top bit without touching the others, so state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return source.emit((Object)null, this);
    }
}
