/*
 * Maps the deposit journey to the matching criteria step id and hands it to the injected
 * DepositFormUseCase together with the caller's continuation. A suspension marker coming back is
 * returned unchanged so the coroutine pauses. Any other outcome is replaced by Unit, so callers
 * never see the submission's own value.
 */
package app.tracking3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;
import fr.ixvator.domains.obvenex.models.navigation.MainStep;
import app.coroutine4.CoroutineState;
import app.deposit.journey.DepositFormUseCase;
import app.deposit.journey.JourneyProcessor;
import kotlin.NoWhenBranchMatchedException;

/**
 * Opens the criteria step for [navigator], using the step key that matches
 * the deposit journey.
 */
public final class CriteriaStepResolver implements JourneyProcessor {
    public final DepositFormUseCase navigator;

    public CriteriaStepResolver(DepositFormUseCase navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object resolveStep(
            DepositUserJourney journey,
            Continuation continuation
    ) {
        String stepId;
        // Switching on a null journey throws NullPointerException; only a constant other than
        // INSERTION, EDITION or PROLONG falls to default.
        switch (journey) {
            case INSERTION: stepId = "params"; break;
            case EDITION: stepId = "edit_entry_params"; break;
            case PROLONG: stepId = "prolong_entry_params"; break;
            default: throw new NoWhenBranchMatchedException();
        }
        // Example: EDITION sends step id "edit_entry_params" with the fixed section key "params".
        // Passing a continuation that is not a ContinuationImpl fails this cast with
        // ClassCastException.
        Object result = navigator.submitStepAnswers(journey, stepId, "params", MainStep.Criteria.INSTANCE, (ContinuationImpl) continuation);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
