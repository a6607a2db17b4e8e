/*
 * Continuation for PrerequisiteRepository.filter: on resume it stores the value, sets label's sign
 * bit and calls filter again with null arguments and itself, boxing any finished value into a
 * kotlin.Result.
 */
package app.jobsearch;

import app.job.data.JobEntryPoint;

import app.prerequisite.PrerequisiteRepository;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
    /**
     * List and entry-point slots, declared here but not written by this class.
     */
    public ArrayList L$0;
    public JobEntryPoint L$1;
    public Object result;
    public int label;

    public final PrerequisiteRepository this$0;

    public FilterContinuation(PrerequisiteRepository prerequisiteRepository,
            ContinuationImpl completion) {
        super(completion);
        this.this$0 = prerequisiteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.filter(null, null, this);
        // The suspension marker goes back unchanged so the caller suspends; anything else is
        // finished, e.g. a returned list L reaches the caller as Result(L).
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return new Result(outcome);
        }
    }
}
