/*
 * Holds two saved g_2 values and the resume result for buildEventParams. On resume it stores the
 * result, sets the top bit of labelBits and calls buildEventParams again with null for every
 * argument and itself as continuation.
 */
package app.renvelio;

import Sd0.g_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStepOneContinuation extends ContinuationImpl {
    public g_2 stateA;
    public g_2 stateB;
    public Object result;
    public int labelBits;
    public final RenveLioTracker owner;

    public FetchStepOneContinuation(RenveLioTracker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return owner.buildEventParams(null, null, null, null, null, this);
    }
}
