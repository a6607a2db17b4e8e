/*
 * Resumes DepositFlowRepository.addRootAttributes: it stores the incoming value, marks label with
 * its sign bit and calls the method again, keeping flow and questionIdentifier as fields.
 */
package app.report;

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier;

import flows.DepositFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositQuestionContinuation extends ContinuationImpl {
    public DepositFlow flow;
    public int label;
    public QuestionIdentifier questionIdentifier;
    public Object result;
    public final DepositFlowRepository this$0;

    public DepositQuestionContinuation(DepositFlowRepository companion, Continuation continuation) {
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All five object arguments are null and the boolean is false, so this continuation is the
        // only value passed in.
        return this.this$0.addRootAttributes(null, null, null, null, null, false, this);
    }
}
