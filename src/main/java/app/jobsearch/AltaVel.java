/*
 * Continuation for MultiTaskRepository.fetchProfileStatus: on resume it stores the delivered value
 * in result, sets label's sign bit and calls fetchProfileStatus again with itself.
 */
package app.jobsearch;

import app.data.MultiTaskRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AltaVel extends ContinuationImpl {
    public Object result;
    public int label;

    /**
     * Repository whose method is called again on every resume.
     */
    public final MultiTaskRepository this$0;

    public AltaVel(MultiTaskRepository multiTaskRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = multiTaskRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProfileStatus(this);
    }
}
