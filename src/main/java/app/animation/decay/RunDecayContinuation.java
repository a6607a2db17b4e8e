/*
 * Holds the suspended state of DecayRunner.runDecay. On resume it stores the result, sets the top
 * bit of label, and re-enters runDecay with 0L and this frame, returning its result.
 */
package app.animation.decay;

import coroutines.ContinuationFrame;

public final class RunDecayContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final DecayRunner owner;

    public RunDecayContinuation(DecayRunner decayRunner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = decayRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runDecay(0L, this);
    }
}
