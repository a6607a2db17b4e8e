/*
 * Continuation frame for ProAnswersBuilder.buildAnswers. Its fields keep a QualeRexShipping value,
 * the last resumed result and the state label across suspension.
 */
package app.deposit.answers;

import qualerex.model.QualeRexShipping;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public QualeRexShipping data;
    public Object result;
    public int label;
    public final ProAnswersBuilder delegate;

    public SuspendContinuation(ProAnswersBuilder proAnswersBuilder, Continuation continuation) {
        super(continuation);
        this.delegate = proAnswersBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters buildAnswers with a null first argument and
        // this frame. In the Kotlin coroutine pattern, that bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.buildAnswers(null, this);
    }
}
