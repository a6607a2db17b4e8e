/*
 * Holds the resume state of publishCountIfNeeded, including a pending count and a cursor, across
 * suspension. It re-enters that method with itself when the coroutine resumes.
 */
package app.adview.container;

import Qf0.w0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link AdDetailViewModel#publishCountIfNeeded}.
 */
public final class AdViewStateContinuation extends ContinuationImpl {
    public int label;

    public Integer pendingCount;

    public w0_2 cursor;

    public Object result;

    public int labelBits;

    public final AdDetailViewModel owner;

    public AdViewStateContinuation(AdDetailViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // The sign bit on labelBits lets publishCountIfNeeded tell this resumption apart from a
        // fresh call with the same arguments.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.publishCountIfNeeded(0, this, null);
    }
}
