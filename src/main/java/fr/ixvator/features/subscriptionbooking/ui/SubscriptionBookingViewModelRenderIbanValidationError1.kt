/*
 * Reducer for step two that puts the IBAN validation error on the direct debit mandate's IBAN
 * input and leaves the validating state.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepTwoViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object SubscriptionBookingViewModelRenderIbanValidationError1 :
    Function1<StepTwoViewState, SubscriptionBookingState> {

    override fun invoke(it: StepTwoViewState): SubscriptionBookingState {
        // Setting isIbanValidating to false together with the error undoes the flag raised by the
        // remote IBAN validation reducer, which sets it to true.
        return it.copy(
            directDebitMandate = it.directDebitMandate.copy(
                ibanInput = it.directDebitMandate.ibanInput.copy(
                    errorMessageId = R.string.subscription_booking_validation_iban
                )
            ),
            isIbanValidating = false
        )
    }
}
