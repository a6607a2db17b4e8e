/*
 * Describes the loaded cancellation-reasons state: the reason list, submit button state, whether
 * submission failed, and optional item-type and partner UI models.
 */
package app.cancellationreasons

import cancellation.ui.CancellationReasonItemTypeUI
import cancellation.ui.CancellationReasonPartnerUI

data class CancellationReasonsSuccess(
    val reasonsList: List<*>,
    val submitButtonState: SubmitButtonState,
    val submitRequestFailed: Boolean,
    val cancellationReasonItemTypeUI: CancellationReasonItemTypeUI?,
    val cancellationReasonPartnerUI: CancellationReasonPartnerUI?,
) :
    CancellationReasonState() {
    /**
     * Prints the name Success rather than the class name, listing every field in declaration
     * order.
     */
    override fun toString(): String =
        "Success(reasonsList=$reasonsList, submitButtonState=$submitButtonState, submitRequestFailed=$submitRequestFailed" +
            ", cancellationReasonItemTypeUI=$cancellationReasonItemTypeUI, cancellationReasonPartnerUI=$cancellationReasonPartnerUI)"
}
