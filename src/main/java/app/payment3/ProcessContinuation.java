/*
 * Suspension state for Dac7Gate.checkEligibility. Each resume records the value, sets label's sign
 * bit and re-enters checkEligibility with a null argument and itself.
 */
package app.payment3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final Dac7Gate processor;

    public ProcessContinuation(Dac7Gate processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = this.processor.checkEligibility(null, this);
        return outcome;
    }
}
