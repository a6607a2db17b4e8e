/*
 * Continuation object that re-enters DepositAnswerStore.replaceImage. invokeSuspend stores the
 * value it was resumed with, sets the sign bit of label and calls replaceImage with itself as the
 * last argument. It returns whatever that call returns, whether a value or the suspension marker.
 */
package ad.deposit.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.domains.obvenex.models.form.AdImage;

import images.ImageEntry;

import java.util.ArrayList;

public final class AdImagesContinuation extends ContinuationImpl {

    /**
     * Public mutable slots; this class only writes result and label, never these.
     */
    public AdImage L$0;
    public AdImage L$1;
    public ArrayList L$2;
    public ImageEntry L$3;
    public int I$0;
    public Object result;
    public int label;
    public final DepositAnswerStore repository;

    public AdImagesContinuation(DepositAnswerStore repository,
                                ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes: label 2 becomes -2147483646, and the low 31 bits still read
        // 2.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, and this continuation is the last argument.
        return this.repository.replaceImage(null, null, this);
    }
}
