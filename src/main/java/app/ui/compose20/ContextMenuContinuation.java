/*
 * Continuation for NegotiationComposablesKt.awaitAllReady with a MeasurableNode field. On
 * resumption it stores the result, sets the sign bit of stateBits and calls awaitAllReady again
 * with null and itself.
 */
package app.ui.compose20;

import ND.NegotiationComposablesKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pointer.input.MeasurableNode;

public final class ContextMenuContinuation extends ContinuationImpl {
    public MeasurableNode measurable;
    public Object result;
    public int stateBits;

    public ContextMenuContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // Yd0.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return NegotiationComposablesKt.awaitAllReady(null, this);
    }
}
