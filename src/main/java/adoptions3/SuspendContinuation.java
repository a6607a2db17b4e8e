/*
 * Holds the suspended state of ApiAdapter.buildPrices between resumptions: the item lists and the
 * source saved at a suspension point, plus the label that marks where to continue. When the
 * awaited call completes, invokeSuspend stores its outcome here and re-enters buildPrices with
 * this object.
 */
package adoptions3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.network2.ApiAdapter;
import java.util.ArrayList;

public final class SuspendContinuation extends ContinuationImpl {

    public ArrayList sourceItems;

    public ArrayList filteredItems;

    public ApiAdapter source;

    public ArrayList collected;

    /**
     * Outcome of the awaited call, set by invokeSuspend before buildPrices is re-entered.
     */
    public Object result;

    /**
     * Index of the suspension point to resume at. invokeSuspend ORs in the sign bit as a flag on
     * top of this index.
     */
    public int label;

    public final ApiAdapter owner;

    public SuspendContinuation(ApiAdapter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object source0) {
        result = source0;
        // Flags the call as a resumption so buildPrices restores its saved state
        label |= Integer.MIN_VALUE;
        return owner.buildPrices(null, this);
    }


}
