/*
 * Continuation for SuspendableSource.execute: on resume it records the delivered value, flags
 * label and calls execute again with itself, returning whatever execute returns.
 */
package app.coroutine8;

import app.coroutines.SuspendableSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWrapper extends ContinuationImpl {
    public Object result;

    public int label;

    public final SuspendableSource owner;

    public ResumeWrapper(SuspendableSource suspendableSource,
                  ContinuationImpl completion) {
        super(completion);
        this.owner = suspendableSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the lower bits of label, so the stored step number survives
        // alongside the flag.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
