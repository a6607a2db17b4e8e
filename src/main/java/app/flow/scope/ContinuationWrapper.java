/*
 * Resumable frame for ItemCoordinates.resolve. It saves the delivered result and label, then
 * re-enters resolve with itself once the awaited work completes.
 */
package app.flow.scope;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.prerequisite.ItemCoordinates;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemCoordinates owner;

    public ContinuationWrapper(ItemCoordinates coordinates, ContinuationImpl continuation) {
        super(continuation);
        this.owner = coordinates;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets resolve tell this resume from a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(this);
    }
}
