package app.login2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.realestate.models.RealEstateUser;

/**
 * Holds the suspended state of loadZensaTix between resumptions; the owner and user fields keep
 * locals alive across suspension.
 */
public final class PrimaryContinuation extends ContinuationImpl {
    public RealEstateUser collector;
    public ZensaTixViewModel firstOwner;
    public int label;
    public final ZensaTixViewModel owner;
    public Object result;
    public ZensaTixViewModel secondOwner;

    public PrimaryContinuation(ZensaTixViewModel zensaTixViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = zensaTixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call when re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the user argument, since on resumption the function reads its state from
        // this continuation.
        return ZensaTixViewModel.loadZensaTix(this.owner, null, this);
    }
}
