/*
 * Records a suspended call to ApplicationsRepository.fetchApplications: invokeSuspend stores the
 * delivered value in result, raises the resumption flag and calls fetchApplications again with
 * this object.
 */
package app.jobapplications.continuations;

import app.jobapplications.ApplicationsRepository;

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.ApplicationsListEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplicationsPageContinuation extends ContinuationImpl
{
    public final ApplicationsRepository owner;
    public int offset;
    public int limit;
    public ApplicationsListEntity entity;
    public Object result;
    public int resultState;

    public ApplicationsPageContinuation(ApplicationsRepository owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Mark the call as a resumption of the suspended function
        resultState |= Integer.MIN_VALUE;
        // Both int arguments are 0 on every resumption, whatever the offset and limit fields hold.
        return owner.fetchApplications(0, 0, this);
    }
}
