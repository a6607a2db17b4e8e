/*
 * Submits the shipping step of a deposit journey: process maps the journey to a step name and
 * passes it, with the fixed "secure_payment" key and MainStep.ShippingPro, to
 * DepositFormUseCase.submitStepAnswers. A suspended call returns the COROUTINE_SUSPENDED marker;
 * any other result is dropped in favor of Unit.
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

public final class JourneyShippingStep implements JourneyProcessor {
    public final DepositFormUseCase delegate;

    public JourneyShippingStep(DepositFormUseCase depositFormUseCase) {
        this.delegate = depositFormUseCase;
    }

    @Override // app.deposit.journey.JourneyProcessor
    public final Object process(DepositUserJourney depositUserJourney, Continuation continuation) {
        String str;
        // A null journey throws NullPointerException at this switch, before default is considered.
        switch (depositUserJourney) {
            // INSERTION gives pro_shipping, and EDITION or PROLONG prefix it, e.g. EDITION gives
            // edit_entry_pro_shipping.
            case INSERTION:
                str = "pro_shipping";
                break;
            case EDITION:
                str = "edit_entry_pro_shipping";
                break;
            case PROLONG:
                str = "prolong_entry_pro_shipping";
                break;
            // Only a constant outside INSERTION, EDITION and PROLONG ends up here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        MainStep.ShippingPro shippingPro = MainStep.ShippingPro.INSTANCE;
        // The step key differs from the step name: every journey sends secure_payment here, and
        // the continuation must be a ContinuationImpl or the cast fails.
        Object submitResult = this.delegate.submitStepAnswers(depositUserJourney, str, "secure_payment", shippingPro, (ContinuationImpl) continuation);
        // Returning the marker itself lets the caller suspend; any completed result is replaced by
        // Unit.
        if (submitResult == CoroutineState.COROUTINE_SUSPENDED) {
            return submitResult;
        }
        return Unit.INSTANCE;
    }
}
