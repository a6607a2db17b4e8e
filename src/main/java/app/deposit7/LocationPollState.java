/*
 * Frame for fetchLocation that keeps a j_2 pager, token and address strings, a step and a retry
 * count across each pause.
 */
package app.deposit7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for LocationDepositUseCase.fetchLocation.
public final class LocationPollState extends ContinuationImpl {

    public final LocationDepositUseCase owner;

    public Object result;

    public int stateFlags;

    public androidx.viewpager2.widget.j_2 pager;

    public String token;

    public String address;

    public int step;

    public int retryCount;

    public LocationPollState(LocationDepositUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit marks a resumption; fetchLocation is re-entered with null for its first
        // argument.
        stateFlags |= 0x80000000;
        return owner.fetchLocation(null, this);
    }
}
