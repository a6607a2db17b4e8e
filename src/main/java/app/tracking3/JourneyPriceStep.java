/*
 * Submits the price step of a deposit journey: process picks a step name for the given journey and
 * hands it, with the fixed "price" key and MainStep.Price, to
 * DepositFormUseCase.submitStepAnswers. If that call suspends, the suspension marker is passed up;
 * otherwise its result is discarded and Unit is returned.
 */
package app.tracking3;

import app.deposit.journey.DepositFormUseCase;
import app.deposit.journey.JourneyProcessor;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;
import fr.ixvator.domains.obvenex.models.navigation.MainStep;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class JourneyPriceStep implements JourneyProcessor {
    public final DepositFormUseCase delegate;

    public JourneyPriceStep(DepositFormUseCase depositFormUseCase) {
        this.delegate = depositFormUseCase;
    }

    @Override // app.deposit.journey.JourneyProcessor
    public final Object process(DepositUserJourney depositUserJourney, Continuation continuation) {
        String str;
        // INSERTION uses the bare name while EDITION and PROLONG add a prefix, e.g. PROLONG gives
        // prolong_entry_price.
        switch (depositUserJourney) {
            case INSERTION:
                str = "price";
                break;
            case EDITION:
                str = "edit_entry_price";
                break;
            case PROLONG:
                str = "prolong_entry_price";
                break;
            // Reached only for a constant other than the three handled above.
            default:
                throw new NoWhenBranchMatchedException();
        }
        MainStep.Price price = MainStep.Price.INSTANCE;
        // The continuation is cast to ContinuationImpl, so a Continuation of any other type fails
        // here with ClassCastException.
        Object submitResult = this.delegate.submitStepAnswers(depositUserJourney, str, "price", price, (ContinuationImpl) continuation);
        // Identity check against COROUTINE_SUSPENDED so the caller also suspends instead of
        // receiving Unit early.
        if (submitResult == CoroutineState.COROUTINE_SUSPENDED) {
            return submitResult;
        }
        return Unit.INSTANCE;
    }
}
