/*
 * Holds the suspension state for SimplifiedApplicationHandler.trackStep: a TrackingInfo, two
 * strings, the result it was resumed with, and a label.
 */
package ad;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tracking.TrackingInfo;

public final class ParsedContinuation extends ContinuationImpl {
    public TrackingInfo trackingInfo;
    public String firstText;
    public String secondText;
    public Object result;
    public int label;
    public final SimplifiedApplicationHandler owner;

    public ParsedContinuation(SimplifiedApplicationHandler simplifiedApplicationHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = simplifiedApplicationHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets label's sign bit while keeping the lower bits. It then
        // re-enters trackStep with all three regular arguments null and this continuation last.
        this.label |= Integer.MIN_VALUE;
        SimplifiedApplicationHandler simplifiedApplicationHandler = this.owner;
        return simplifiedApplicationHandler.trackStep(null, null, null, this);
    }
}
