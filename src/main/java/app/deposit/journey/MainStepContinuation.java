/*
 * Suspension state for DepositFormUseCase.submitStepAnswers. Fields L$0 to L$10 carry two
 * DepositUserJourney values, a MainStep, a use case, an AnalyticsEvent and several strings across
 * suspensions. invokeSuspend records the resumed value, sets the sign bit of label to mark a
 * resumption, and re-enters submitStepAnswers with four null arguments and this object.
 */
package app.deposit.journey;

import deposit.AnalyticsEvent;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;
import fr.ixvator.domains.obvenex.models.navigation.MainStep;

public final class MainStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DepositUserJourney L$0;
    public String L$1;
    public String L$2;
    public MainStep L$3;
    public String L$4;
    public DepositFormUseCase L$5;
    public DepositUserJourney L$6;
    public String L$7;
    public String L$8;
    public AnalyticsEvent L$9;
    public String L$10;
    public Object result;
    public int label;
    public final DepositFormUseCase this$0;

    public MainStepContinuation(DepositFormUseCase depositFormUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = depositFormUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitStepAnswers(null, null, null, null, this);
    }
}
