/*
 * Holds the suspended state of trackVbListingAttempt on a DataLayerTracker: a ListingArg, two
 * strings and one further object kept across a suspension, plus the resume value and the label.
 * invokeSuspend stores the result and calls that method again with null and this continuation.
 */
package dorleto;

import app.tracking.datalayer.DataLayerTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import listing.ListingArg;

public final class ModalVbContinuation extends ContinuationImpl {
    public ListingArg L$0;
    public String L$1;
    public String L$2;
    public Object L$3;
    public Object value;
    public int label;
    public final DataLayerTracker this$0;

    public ModalVbContinuation(DataLayerTracker dataLayerTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataLayerTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resume and keeps the lower bits that hold the state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackVbListingAttempt(null, this);
    }
}
