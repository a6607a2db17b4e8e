/*
 * Saves entries, extras and the pending result while FindLabelContinuation.find is suspended;
 * label records where find resumes.
 */
package chart.ranges;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import pricing2.Extras;

public final class StepContinuation extends ContinuationImpl {
    public List entries;
    public Extras extras;
    public Object result;
    public final FindLabelContinuation finder;
    public int label;

    public StepContinuation(FindLabelContinuation continuation, Continuation completion) {
        super(completion);
        this.finder = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark resumption, then re-enters find with null arguments
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.finder.find(null, null, this);
    }
}
