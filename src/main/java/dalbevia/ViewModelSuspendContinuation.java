/*
 * Resume frame handed to DalbeViaViewModel.submitPurchase; on resume it records the result, sets
 * the sign bit of label and calls submitPurchase again with this frame.
 */
package dalbevia;

import app.outcome.Outcome;
import java.util.UUID;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelSuspendContinuation extends ContinuationImpl {
    public Outcome L$0;
    public UUID L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    /**
     * The view model that submitPurchase is called on each time this frame resumes.
     */
    public final DalbeViaViewModel viewModel;

    public ViewModelSuspendContinuation(DalbeViaViewModel dalbeViaViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = dalbeViaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return DalbeViaViewModel.submitPurchase(this.viewModel, this);
    }
}
