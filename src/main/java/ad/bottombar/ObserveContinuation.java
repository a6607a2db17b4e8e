/*
 * Holds the suspended state of AdViewModel.handleUserAction, which invokeSuspend re-enters with a
 * null argument after saving the result.
 */
package ad.bottombar;

import ad.action.Command;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public Command request;
    public Object result;
    public int label;
    public final AdViewModel owner;

    public ObserveContinuation(AdViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in 0x80000000 leaves the low step bits untouched, so label 3 becomes 0x80000003.
        label |= 0x80000000;
        return AdViewModel.handleUserAction(owner, null, this);
    }
}
