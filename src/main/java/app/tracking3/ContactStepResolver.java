/*
 * Chooses the contact step id that fits the deposit journey and submits it through the injected
 * DepositFormUseCase, passing the caller's continuation along. If the submission suspends, the
 * suspension marker is passed straight up so the caller waits. Otherwise the result is discarded
 * and Unit is returned, which means the call completed without suspending.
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
 * Opens the contact step for [navigator], using the step key that matches
 * the deposit journey.
 */
public final class ContactStepResolver implements JourneyProcessor {
    public final DepositFormUseCase navigator;

    public ContactStepResolver(DepositFormUseCase navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object resolveStep(
            DepositUserJourney journey,
            Continuation continuation
    ) {
        String stepId;
        // A null journey throws NullPointerException at this switch, before default is reached;
        // default handles any enum constant beyond these three.
        switch (journey) {
            case INSERTION: stepId = "contact"; break;
            case EDITION: stepId = "edit_entry_contact"; break;
            case PROLONG: stepId = "prolong_entry_contact"; break;
            default: throw new NoWhenBranchMatchedException();
        }
        // The third argument stays "contact" for every journey, while the step id gains an edit or
        // prolong prefix. The continuation must be a ContinuationImpl, or the cast throws
        // ClassCastException.
        Object result = navigator.submitStepAnswers(journey, stepId, "contact", MainStep.Contact.INSTANCE, (ContinuationImpl) continuation);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
