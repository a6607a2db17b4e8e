/*
 * Records a suspended call to ApiBridge.fetchNorraVio so that it can be resumed: invokeSuspend
 * stores the value delivered by the coroutine machinery in result, sets the resumption flag and
 * calls fetchNorraVio again with this object as its continuation. The other public fields are not
 * written in this class.
 */
package app.collections.continuations;

import app.booking.model.OrderDetailsStepActionSerializer;

import app.bridge2.ApiBridge;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionIteratorContinuation extends ContinuationImpl
{
    public final ApiBridge owner;
    public int firstIndex;
    public int secondIndex;
    public Collection collected;
    public int thirdIndex;
    public int fourthIndex;
    public Iterator iterator;
    public OrderDetailsStepActionSerializer current;
    public Collection items;
    public Object result;
    public int resultState;

    public CollectionIteratorContinuation(ApiBridge owner, ContinuationImpl continuation)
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
        // Whatever fetchNorraVio returns, a final value or the suspension marker, goes straight
        // back to the caller of invokeSuspend.
        return owner.fetchNorraVio(this);
    }
}
