/*
 * Continuation for CyreNexViewModel.fetchAddress: on resume it records the result, sets the sign
 * bit of label and calls fetchAddress again with the owning view model and itself.
 */
package cyrenex.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CyreNexViewModel this$0;

    public OwnerContinuation(CyreNexViewModel cyreNexViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cyreNexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CyreNexViewModel.fetchAddress(this.this$0, this);
    }
}
