/*
 * Resumes DepositFlowRepository.fetchByName after a suspension, keeping name as a field, by
 * storing the delivered value and calling fetchByName(null, this).
 */
package app.report;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositNameContinuation extends ContinuationImpl {
	public int label;
	public String name;
	public Object result;
	public final DepositFlowRepository this$0;

    public DepositNameContinuation(DepositFlowRepository companion, Continuation continuation) {
        super(continuation);
        // The owning repository is fixed at construction, so every resume targets the same
        // instance.
        this.this$0 = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchByName(null, this);
    }
}
