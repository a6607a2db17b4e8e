/*
 * Records a suspended call to RemoteRepository.getBookingSlot: invokeSuspend saves the delivered
 * value in result, sets the resumption flag and calls getBookingSlot again with this object as the
 * continuation.
 */
package app.collections.continuations;

import app.payment2.RemoteRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionResultContinuationA extends ContinuationImpl
{
    public final RemoteRepository owner;
    public Object result;
    public int resultState;

    public CollectionResultContinuationA(RemoteRepository owner, ContinuationImpl continuation)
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
        // The value of getBookingSlot, a result or the suspension marker, is returned unchanged.
        return owner.getBookingSlot(null , null , this);
    }
}
