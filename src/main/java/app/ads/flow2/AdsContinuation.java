/*
 * Keeps the suspended state of GenericDelegate.execute, with label, message and state holding
 * values across a suspension. On resume it stores the result, sets the sign bit of suspendFlags,
 * and re-enters execute with null arguments and itself.
 */
package app.ads.flow2;

import app.ads3.GenericDelegate;

import app.outcome.Outcome.Success;

import coroutines.SuspendContinuation;

public final class AdsContinuation extends SuspendContinuation {
    public String label;
    public String message;
    public Success state;
    public Object result;
    public int suspendFlags;
    public final GenericDelegate flowStep;


    public AdsContinuation(GenericDelegate flowStep, SuspendContinuation continuation) {
        super(continuation);
        this.flowStep = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.flowStep.execute(null, null, this);
    }
}
