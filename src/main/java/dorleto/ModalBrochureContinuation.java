/*
 * Holds the suspended state of trackBrochureRequestFail on a MultiApplyTracker: a ListingArg and
 * two strings kept across a suspension, the resume value, and the state label. invokeSuspend
 * stores the result, then calls that method again with null and false arguments and this
 * continuation.
 */
package dorleto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import listing.ListingArg;

public final class ModalBrochureContinuation extends ContinuationImpl {
    public ListingArg L$0;
    public String L$1;
    public String L$2;
    public Object value;
    public int label;
    public final MultiApplyTracker this$0;

    public ModalBrochureContinuation(MultiApplyTracker multiApplyTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = multiApplyTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resume while the lower bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackBrochureRequestFail(null, false, null, this);
    }
}
