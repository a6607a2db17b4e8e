/*
 * Resumption state for DeleteAdViewModel.handleAction. invokeSuspend stores the delivered value in
 * result, flags label, and calls handleAction again with this object as its continuation, so the
 * function picks up at its saved step.
 */
package app.deletead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.deletead.DeleteAdViewModel;

public final class DeleteAdViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeleteAdViewModel this$0;

    public DeleteAdViewModelContinuation(DeleteAdViewModel deleteAdViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deleteAdViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of the label marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return DeleteAdViewModel.handleAction(this.this$0, null, null, false, this);
    }
}
