/*
 * Continuation for PrerequisiteRepository.toggle: on resume it records the value, sets label's
 * sign bit and calls toggle again with false, null and itself, returning its result unwrapped.
 */
package app.jobsearch;

import app.job.data.JobEntryPoint;

import app.prerequisite.PrerequisiteRepository;

import quadera.remote.QuadeRaRemoteSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
    /**
     * Entry-point, remote-source and boolean slots, declared here but not written by this class.
     */
    public JobEntryPoint L$0;
    public QuadeRaRemoteSource L$1;
    public Object result;
    public boolean Z$0;
    public int label;

    public final PrerequisiteRepository this$0;

    public ToggleContinuation(PrerequisiteRepository prerequisiteRepository,
            ContinuationImpl completion) {
        super(completion);
        this.this$0 = prerequisiteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.toggle(false, null, this);
    }
}
