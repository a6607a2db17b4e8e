/*
 * Holds the suspended state of AdViewModel.handleAction; resuming stores the incoming result,
 * marks label and re-enters handleAction with this object.
 */
package ad.bottombar;

import ad.action.Booking;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAdContinuation extends ContinuationImpl {
    public Booking request;
    public AdViewModel session;
    public Object result;
    public int label;
    public final AdViewModel owner;

    public LoadAdContinuation(AdViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is set; a label of 2 becomes 0x80000002, keeping the stored step.
        label |= 0x80000000;
        return AdViewModel.handleAction(owner, null, this);
    }
}
