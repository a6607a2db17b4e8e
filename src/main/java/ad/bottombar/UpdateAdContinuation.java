/*
 * Holds suspended state for AdViewModel.updateState; invokeSuspend saves the result and calls
 * updateState with five null arguments and this continuation.
 */
package ad.bottombar;

import app.marker3.Marker;
import fr.ixvator.core.ad.Ad;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateAdContinuation extends ContinuationImpl {
    public Ad ad;
    public Marker filter;
    public Object result;
    public int label;
    public final AdViewModel owner;

    public UpdateAdContinuation(AdViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in bit 31 keeps the stored step, so label 2 becomes 0x80000002.
        label |= 0x80000000;
        return AdViewModel.updateState(owner, null, null, null, null, null, this);
    }
}
