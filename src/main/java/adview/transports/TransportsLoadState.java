/*
 * Suspension state for FindLabelContinuation.load: tag, result and label persist between calls.
 * Each resume stores the incoming result, sets the top bit of label, and re-enters load with a
 * null string and this object.
 */
package adview.transports;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransportsLoadState extends ContinuationImpl {
    public String tag;
    public Object result;
    public int label;
    public final FindLabelContinuation owner;

    public TransportsLoadState(FindLabelContinuation owner, Continuation p1) {
        super(p1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        FindLabelContinuation findLabelContinuation = this.owner;
        return FindLabelContinuation.load(findLabelContinuation, (String) null, this);
    }
}
