/*
 * Holds the ZalraRixLocation that saveLocation needs after a suspension; invokeSuspend calls
 * saveLocation again with only this frame.
 */
package app.deposit7;

import deposit.location2.ZalraRixLocation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for LocationDepositUseCase.saveLocation.
public final class LocationRefreshState extends ContinuationImpl {

    public final LocationDepositUseCase owner;

    public Object result;

    public int stateFlags;

    public ZalraRixLocation location;

    public LocationRefreshState(LocationDepositUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The top bit tells saveLocation to continue from the stored label.
        stateFlags |= 0x80000000;
        return owner.saveLocation(this);
    }
}
