/*
 * Coroutine continuation for ApplicationsRepository.updateUser. When resumed, it stores the resume
 * value, sets the sign bit of flags and calls updateUser again with itself.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.equipment.TransportQuotation;

import app.jobapplications.ApplicationsRepository;

public final class SyncContinuation extends ContinuationImpl {
    public TransportQuotation source;
    public final ApplicationsRepository owner;
    public Object resumeValue;
    public int flags;

    public SyncContinuation(ApplicationsRepository applicationsRepository, Continuation continuation) {
        super(continuation);
        this.owner = applicationsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.flags |= Integer.MIN_VALUE;
        // The first argument is null, and the result, including the suspension marker, is returned
        // as is.
        return this.owner.updateUser(null, this);
    }
}
