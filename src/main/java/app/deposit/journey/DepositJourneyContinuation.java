/*
 * Suspension state for DepositFormUseCase.submitJourneyAnswers. Fields L$0 to L$7 carry a journey
 * step, strings, a use case, a DepositUserJourney and an AnalyticsEvent across suspensions, while
 * label tracks progress. invokeSuspend saves the resumed value, sets the sign bit of label to
 * signal resumption, and re-enters submitJourneyAnswers with six null arguments and this object.
 */
package app.deposit.journey;

import deposit.AdJourneyStep;
import deposit.AnalyticsEvent;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

public final class DepositJourneyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdJourneyStep L$0;
    public String L$1;
    public DepositFormUseCase L$2;
    public DepositUserJourney L$3;
    public String L$4;
    public String L$5;
    public AnalyticsEvent L$6;
    public String L$7;
    public Object result;
    public int label;
    public final DepositFormUseCase this$0;

    public DepositJourneyContinuation(DepositFormUseCase depositFormUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = depositFormUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitJourneyAnswers(null, null, null, null, null, null, this);
    }
}
