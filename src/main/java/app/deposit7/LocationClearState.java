/*
 * Holds the ZalraRixLocation that storeLocationAnswer needs after it suspends; invokeSuspend
 * re-enters it with null for the location argument and this frame.
 */
package app.deposit7;

import deposit.location2.ZalraRixLocation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for LocationDepositUseCase.storeLocationAnswer.
public final class LocationClearState extends ContinuationImpl {

    public final LocationDepositUseCase owner;

    public Object result;

    public int stateFlags;

    public ZalraRixLocation location;

    public LocationClearState(LocationDepositUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The top bit of the label signals a resumption to storeLocationAnswer.
        stateFlags |= 0x80000000;
        return owner.storeLocationAnswer(null, this);
    }
}
