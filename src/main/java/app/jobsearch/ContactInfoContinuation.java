/*
 * Continuation for PrerequisiteRepository.submitContactInformation: on resume it records the
 * value, sets label's sign bit and calls submitContactInformation again with null arguments and
 * itself, returning its result unwrapped.
 */
package app.jobsearch;

import app.job.data.JobEntryPoint;

import app.prerequisite.PrerequisiteRepository;

import fr.ixvator.core.job.ContactInformation;

import quadera.remote.QuadeRaRemoteSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactInfoContinuation extends ContinuationImpl {
    /**
     * Typed slots for a string, contact information, an entry point and a remote source; this
     * class declares them but never writes them.
     */
    public String L$0;
    public ContactInformation L$1;
    public JobEntryPoint L$2;
    public QuadeRaRemoteSource L$3;
    public Object result;
    public int label;

    public final PrerequisiteRepository this$0;

    public ContactInfoContinuation(PrerequisiteRepository prerequisiteRepository,
            ContinuationImpl completion) {
        super(completion);
        this.this$0 = prerequisiteRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitContactInformation(null, null, null, this);
    }
}
