/*
 * Records a suspended call to ApplicationsRepository.fetchApplicationStatuses: invokeSuspend saves
 * the delivered value, raises the resumption flag and calls fetchApplicationStatuses again with
 * null and this object.
 */
package app.jobapplications.continuations;

import app.jobapplications.ApplicationsRepository;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListResultContinuation extends ContinuationImpl
{
    public final ApplicationsRepository owner;
    public List items;
    public Object result;
    public int resultState;

    public ListResultContinuation(ApplicationsRepository owner, ContinuationImpl continuation)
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
        // The repository's return value is passed back unchanged, the suspension marker included.
        return owner.fetchApplicationStatuses(null , this);
    }
}
