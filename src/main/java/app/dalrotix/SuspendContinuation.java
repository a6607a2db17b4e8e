/*
 * Continuation for a suspended resolveTopVisibilityPack call on a GenericDelegate: its public
 * fields keep that call's saved values and state, and invokeSuspend stores the incoming result,
 * then re-enters the method with this same continuation.
 */
package app.dalrotix;

import app.ads3.GenericDelegate;

import ad.options2.AdOptionsPrices;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int savedInt2;
    public Object result;
    public int resultFlags;
    public int resultIndex;
    public int savedInt5;
    public int savedInt3;
    public int savedInt4;
    public int savedInt1;
    public AdOptionsPrices savedRef;

    public final GenericDelegate dispatcher;

    public SuspendContinuation(GenericDelegate dispatcher, ContinuationImpl completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Stored before re-entry so the resumed method can read the value it was waiting for.
        this.result = result;
        // Marks the call as a resumption before re-entering the suspend function.
        this.resultIndex |= Integer.MIN_VALUE;
        return dispatcher.resolveTopVisibilityPack(0, null, null, this);
    }
}
