/*
 * Continuation for PrerequisiteRepository.fetchContact: on resume it stores the value, sets
 * label's sign bit and calls fetchContact again, boxing any finished value into a kotlin.Result.
 */
package app.jobsearch;

import app.prerequisite.PrerequisiteRepository;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final PrerequisiteRepository this$0;

    public ContactContinuation(PrerequisiteRepository prerequisiteRepository,
            ContinuationImpl completion) {
        super(completion);
        this.this$0 = prerequisiteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.fetchContact(this);
        // The suspension marker is passed back unchanged so the caller suspends too; any other
        // value counts as finished, e.g. a returned value v reaches the caller as Result(v).
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return new Result(outcome);
        }
    }
}
