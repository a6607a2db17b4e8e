/*
 * Runs one refund request for the form. It sets the view model's saved form version to Loading,
 * then calls either the warranty gateway or the regular refund gateway, depending on the view
 * model's flag. It turns the outcome into exactly one event on the view model's shared flow. The
 * view model supplies the gateways, the agreement and the event flow; the three ids come from the
 * constructor.
 */
package fr.ixvator.features.dorvovel.ui.form

import events.RefundFormAction
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

public class LoadRefundFormVersion(
    private val viewModel: RefundFormViewModel,
    private val adId: String?,
    private val partnerId: String?,
    private val orderId: String?,
) {
    /**
     * Puts the form in its loading state, requests the refund and emits
     * - a confirmation event on success
     * - an error event otherwise
     */
    public suspend fun load() {
        // This writes to the same saved-state key the view model's init fills, so it replaces the
        // refund version stored there; RefundFormBody draws nothing for Loading.
        viewModel.savedStateHandle["saved_state:refund_form_version"] = RefundFormVersion.Loading

        // The ids are checked with requireNotNull only after Loading is stored, so a null id
        // throws IllegalArgumentException, leaves the state at Loading and emits no event.
        val outcome = if (viewModel.isWarrantyRefund) {
            viewModel.warrantyRefundGateway.createWarrantyRefund(
                agreementId = viewModel.agreement.id,
                adId = requireNotNull(adId),
                partnerId = requireNotNull(partnerId),
                orderId = requireNotNull(orderId),
            )
        } else {
            viewModel.refundGateway.createRefund(
                agreementId = viewModel.agreement.id,
                adId = requireNotNull(adId),
                partnerId = requireNotNull(partnerId),
                orderId = requireNotNull(orderId),
            )
        }

        when (outcome) {
            is Success -> {
                // MutableSharedFlow.emit with no replay delivers only to collectors active at this
                // moment.
                viewModel.events.emit(
                    RefundFormAction.REFUND_CONFIRMATION(
                        agreement = viewModel.agreement,
                        isWarrantyRefund = viewModel.isWarrantyRefund,
                    ),
                )
            }

            is Failure -> {
                viewModel.events.emit(RefundFormAction.REFUND_ERROR)
            }
        }
    }
}
