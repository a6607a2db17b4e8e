/*
 * Resolves the description step id for the current deposit journey and submits it via the injected
 * DepositFormUseCase. The continuation is forwarded so the submission can suspend. The returned
 * suspension marker propagates as is, while a completed submission is reported as Unit and its
 * value is dropped.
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
 * Opens the description step for [navigator], using the step key that
 * matches the deposit journey.
 */
public final class DescriptionStepResolver implements JourneyProcessor {
    public final DepositFormUseCase navigator;

    public DescriptionStepResolver(DepositFormUseCase navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object resolveStep(
            DepositUserJourney journey,
            Continuation continuation
    ) {
        String stepId;
        // A null journey fails here with NullPointerException; default only catches enum constants
        // other than the three named.
        switch (journey) {
            case INSERTION: stepId = "title_body"; break;
            case EDITION: stepId = "edit_entry_title_body"; break;
            case PROLONG: stepId = "prolong_entry_title_body"; break;
            default: throw new NoWhenBranchMatchedException();
        }
        // The key "title_body" is passed for every journey, so for PROLONG the call receives
        // "prolong_entry_title_body" and "title_body". A continuation that is not a
        // ContinuationImpl makes this cast throw ClassCastException.
        Object result = navigator.submitStepAnswers(journey, stepId, "title_body", MainStep.Description.INSTANCE, (ContinuationImpl) continuation);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
