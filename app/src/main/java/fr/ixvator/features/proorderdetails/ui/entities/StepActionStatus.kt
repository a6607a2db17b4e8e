/*
 * Pairs a finished step action's type with its outcome so the UI can pick a message to show.
 * Success and Error each carry the StepAction.Type and resolve it through resId() to a string
 * resource, with one mapping per outcome. Each when is used as a return expression with no else
 * branch, so it must cover every StepAction.Type. Adding a new type therefore fails to compile
 * until both mappings get a branch.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import androidx.annotation.StringRes

import fr.ixvator.domains.proorders.entities.OrderDetails.StepAction
import fr.ixvator.features.proorderdetails.R

sealed class StepActionStatus {
    /**
     * The action that succeeded or failed; it alone decides which message resId() returns.
     */
    abstract val stepActionType: StepAction.Type

    @StringRes
    abstract fun resId(): Int

    /**
     * Several types share one message here: both shipping confirmations, both delivery note
     * generators, and both return address actions map to the same success string.
     */
    data class Success(override val stepActionType: StepAction.Type) : StepActionStatus() {
        override fun resId(): Int {
            return when (stepActionType) {
                StepAction.Type.CONFIRM_AVAILABILITY -> R.string.pro_order_details_step_action_confirm_availability_success
                StepAction.Type.CANCEL_AVAILABILITY -> R.string.pro_order_details_step_action_cancel_availability_success
                StepAction.Type.REIMBURSE -> R.string.pro_order_details_step_reimbursement_success
                StepAction.Type.CONFIRM_SHIPPING -> R.string.pro_order_details_confirm_shipping_success
                StepAction.Type.CONFIRM_CUSTOM_SHIPPING -> R.string.pro_order_details_confirm_shipping_success
                StepAction.Type.GENERATE_DELIVERY_NOTE_COLISSIMO -> R.string.pro_order_details_generate_delivery_note_success
                StepAction.Type.GENERATE_DELIVERY_NOTE_COURRIERSUIVI -> R.string.pro_order_details_generate_delivery_note_success
                // A confirmed pickup code reuses the OTP success subtitle rather than a message of
                // its own.
                StepAction.Type.CONFIRM_PICKUP_CODE -> R.string.pro_order_details_otp_success_subtitle
                StepAction.Type.OPEN_RETURN_INCIDENT -> R.string.pro_order_details_refund_order_success
                StepAction.Type.DOWNLOAD_DELIVERY_NOTE -> R.string.pro_order_details_download_delivery_note_success
                StepAction.Type.CANCEL_ORDER -> R.string.pro_order_details_cancel_order_success
                StepAction.Type.VALIDATE_RETURN_ADDRESS -> R.string.pro_order_details_step_validate_return_success
                StepAction.Type.VERIFY_RETURN_ADDRESS -> R.string.pro_order_details_step_validate_return_success
            }
        }
    }

    /**
     * Mirrors Success type for type but points to error strings, and the shipping, delivery note
     * and return address pairs again share messages.
     */
    data class Error(override val stepActionType: StepAction.Type) : StepActionStatus() {
        override fun resId(): Int {
            return when (stepActionType) {
                StepAction.Type.CONFIRM_AVAILABILITY -> R.string.pro_order_details_step_action_confirm_availability_error
                StepAction.Type.CANCEL_AVAILABILITY -> R.string.pro_order_details_cancel_order_error
                StepAction.Type.REIMBURSE -> R.string.pro_order_details_step_reimbursement_error
                StepAction.Type.CONFIRM_SHIPPING -> R.string.pro_order_details_confirm_shipping_error
                StepAction.Type.CONFIRM_CUSTOM_SHIPPING -> R.string.pro_order_details_confirm_shipping_error
                StepAction.Type.GENERATE_DELIVERY_NOTE_COLISSIMO -> R.string.pro_order_details_generate_delivery_note_error
                StepAction.Type.GENERATE_DELIVERY_NOTE_COURRIERSUIVI -> R.string.pro_order_details_generate_delivery_note_error
                // A failed pickup code check is reported as an incorrect code, not as a generic
                // failure.
                StepAction.Type.CONFIRM_PICKUP_CODE -> R.string.pro_order_details_incorrect_code
                StepAction.Type.OPEN_RETURN_INCIDENT -> R.string.pro_order_details_refund_order_error
                StepAction.Type.DOWNLOAD_DELIVERY_NOTE -> R.string.pro_order_details_step_action_download_delivery_note_error
                StepAction.Type.CANCEL_ORDER -> R.string.pro_order_details_cancel_order_error
                StepAction.Type.VALIDATE_RETURN_ADDRESS -> R.string.pro_order_details_step_validate_return_error
                StepAction.Type.VERIFY_RETURN_ADDRESS -> R.string.pro_order_details_step_validate_return_error
            }
        }
    }
}
