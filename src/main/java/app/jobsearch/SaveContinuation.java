/*
 * Continuation for PrerequisiteRepository.save: on resume it stores the delivered value in result,
 * sets the sign bit of label while keeping its lower bits, and calls save again with itself.
 */
package app.jobsearch;

import app.prerequisite.PrerequisiteRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final PrerequisiteRepository this$0;

    public SaveContinuation(PrerequisiteRepository prerequisiteRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = prerequisiteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(this);
    }
}
