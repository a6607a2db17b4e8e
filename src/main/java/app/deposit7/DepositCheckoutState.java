/*
 * Keeps the ZalraRixLocation of resolveGeometry alive across a suspension and re-enters the
 * function when the runtime resumes this frame with a value.
 */
package app.deposit7;

import deposit.location2.ZalraRixLocation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for MapBoundsProvider.resolveGeometry.
public final class DepositCheckoutState extends ContinuationImpl {

    public final MapBoundsProvider owner;

    public Object result;

    public int stateFlags;

    public ZalraRixLocation location;

    public DepositCheckoutState(MapBoundsProvider owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the top bit of the label is the Kotlin signal that this frame is being resumed,
        // not freshly created.
        stateFlags |= 0x80000000;
        return owner.resolveGeometry(null, this);
    }
}
