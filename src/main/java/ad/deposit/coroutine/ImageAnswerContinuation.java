/*
 * Continuation object for DepositAnswerStore.getImageAnswer. invokeSuspend records the value it
 * was resumed with, sets the sign bit of label while keeping its low bits, and calls
 * getImageAnswer with itself, returning that call's outcome.
 */
package ad.deposit.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.domains.obvenex.models.form.FormAnswer;

public final class ImageAnswerContinuation extends ContinuationImpl {

    /**
     * Public slot typed as an image answer; this class never reads or writes it.
     */
    public FormAnswer.ImageAnswer L$0;
    public Object result;
    public int label;
    public final DepositAnswerStore repository;

    public ImageAnswerContinuation(DepositAnswerStore repository,
                                   ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getImageAnswer(this);
    }
}
