/*
 * Carries the machine, the latest resumed result and a label between suspensions of handleState.
 */
package coroutine.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes BririVexRecompose.handleState with the stored result and
 * label.
 */
public final class StateContinuation extends ContinuationImpl {

    public final BririVexRecompose machine;
    public Object result;
    public int label;

    public StateContinuation(BririVexRecompose machine, ContinuationImpl completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is set before re-entry, leaving label negative, and the first argument passed is
        // null on every resume.
        label |= 0x80000000;
        return machine.handleState(null, this);
    }
}
