/*
 * Continuation for PrerequisiteRepository.search: on resume it stores the delivered value in
 * result, sets label's sign bit and calls search again with itself.
 */
package app.jobsearch;

import app.prerequisite.PrerequisiteRepository;

import quadera.remote.QuadeRaRemoteSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    /**
     * Remote-source slot, declared here but not written by this class.
     */
    public QuadeRaRemoteSource L$0;
    public Object result;
    public int label;

    public final PrerequisiteRepository this$0;

    public SearchContinuation(PrerequisiteRepository prerequisiteRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = prerequisiteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.search(this);
    }
}
