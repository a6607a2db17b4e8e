/*
 * Resumes DepositFlowRepository.loadJourneyQuestion, keeping journey and questionId between
 * suspensions. It re-enters the method with itself as the first argument and null for the other
 * two.
 */
package app.report;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositJourneyContinuation extends ContinuationImpl {
    public DepositUserJourney journey;
    public int label;
    public String questionId;
    public Object result;
    public final DepositFlowRepository this$0;

    public DepositJourneyContinuation(DepositFlowRepository companion, Continuation continuation) {
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label keeps its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadJourneyQuestion(this, null, null);
    }
}
