/*
 * Resumes DepositFlowRepository.loadFlow: it keeps the delivered value in result, sets the sign
 * bit of label and calls loadFlow again with itself.
 */
package app.report;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * The repository whose loadFlow is re-entered on every resume.
     */
    public final DepositFlowRepository this$0;

    public DepositContinuation(DepositFlowRepository companion, Continuation continuation) {
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadFlow(this);
    }
}
