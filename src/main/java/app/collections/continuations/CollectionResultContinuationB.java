/*
 * Records a suspended call to RemoteRepository.getBookings: invokeSuspend saves the delivered
 * value in result, sets the resumption flag and calls getBookings again with this object.
 */
package app.collections.continuations;

import app.payment2.RemoteRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionResultContinuationB extends ContinuationImpl
{
    public final RemoteRepository owner;
    public Object result;
    public int resultState;

    public CollectionResultContinuationB(RemoteRepository owner, ContinuationImpl continuation)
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
        // Unlike getBookingSlot, getBookings takes the continuation as its first argument,
        // followed by two nulls.
        return owner.getBookings(this , null , null);
    }
}
