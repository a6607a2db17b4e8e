/*
 * Suspension frame for ItemCoordinates.apply. On resume it stores the incoming result, sets the
 * label's sign bit and calls apply again with itself.
 */
package app.coroutine.parse;

import app.prerequisite.ItemCoordinates;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemCoordinates owner;

    public ApplyContinuation(ItemCoordinates coordinates, ContinuationImpl completion) {
        super(completion);
        this.owner = coordinates;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.apply(this);
    }
}
