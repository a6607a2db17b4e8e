/*
 * A continuation bound to a MultiTaskRepository: on each resume it records the value, sets label's
 * sign bit and calls fetchZensaTix again with itself and two nulls.
 */
package app.loading2;

import app.data.MultiTaskRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the progress of fetchZensaTix across suspension.
 */
public final class ServiceLoadContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The step number stays in the low bits while bit 31 is set on resume; for example, 2 becomes
     * -2147483646.
     */
    public int label;
    public final MultiTaskRepository service;

    public ServiceLoadContinuation(MultiTaskRepository service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Whatever fetchZensaTix returns goes straight back to the coroutine runtime.
        return this.service.fetchZensaTix(this, null, null);
    }
}
