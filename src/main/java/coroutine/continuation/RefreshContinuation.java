/*
 * Keeps one suspended run of FindLabelContinuation.findLabel and, when resumed, re-enters it with
 * a null first argument and this object.
 */
package coroutine.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public final FindLabelContinuation machine;
    public Object result;
    public int label;

    public RefreshContinuation(FindLabelContinuation machine, ContinuationImpl completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is set first, which makes label negative on re-entry.
        label |= 0x80000000;
        return machine.findLabel(null, this);
    }
}
