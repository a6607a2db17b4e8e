/*
 * Continuation for PrerequisiteRepository.searchWithParameters: on resume it records the value,
 * sets label's sign bit and calls searchWithParameters again with null arguments and itself,
 * returning its result unwrapped.
 */
package app.jobsearch;

import app.job.data.JobEntryPoint;

import app.prerequisite.PrerequisiteRepository;

import fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters;

import quadera.remote.QuadeRaRemoteSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchParamsContinuation extends ContinuationImpl {
    /**
     * Slots for search parameters, an entry point and a remote source; this class declares them
     * but never writes them.
     */
    public SearchParameters L$0;
    public JobEntryPoint L$1;
    public QuadeRaRemoteSource L$2;
    public Object result;
    public int label;

    public final PrerequisiteRepository this$0;

    public SearchParamsContinuation(PrerequisiteRepository prerequisiteRepository,
            ContinuationImpl completion) {
        super(completion);
        this.this$0 = prerequisiteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchWithParameters(null, null, this);
    }
}
