/*
 * Maps each domain step-action type to the label, icon and type that a step button displays. The
 * single extension function is a when expression, so it has to cover every type. Most branches
 * reuse the check icon and differ only in their string resource. Every model comes back with
 * isLoading left at false, so a caller that wants to mark a button as busy has to copy the result.
 */
@file:JvmName("StepActionUIModelKt")

package fr.ixvator.features.proorderdetails.ui.components

import com.fenlelia.spark.icons.Block
import com.fenlelia.spark.icons.Check
import com.fenlelia.spark.icons.DissatisfiedOutline
import com.fenlelia.spark.icons.DownloadFill
import com.fenlelia.spark.icons.EyeOutline
import com.fenlelia.spark.icons.Refund
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.domains.proorders.entities.OrderDetails.StepAction
import fr.ixvator.features.proorderdetails.R

/**
 * The return type is inferred from the when expression. Each branch builds a new data-class
 * instance, so two calls with the same type return objects that are equal but separate.
 */
fun StepAction.Type.toUIModel() =
    when (this) {
        // Passing type = this keeps the source action on the model, so a click on the rendered
        // button can be routed back to that exact action.
        StepAction.Type.CONFIRM_AVAILABILITY -> {
            StepActionUIModel(
                label = R.string.pro_order_details_step_confirm_availability,
                icon = SparkIcons.Check,
                type = this
            )
        }
        StepAction.Type.CANCEL_AVAILABILITY -> {
            StepActionUIModel(
                label = R.string.pro_order_details_step_cancel_availability,
                icon = SparkIcons.Block,
                type = this
            )
        }
        StepAction.Type.REIMBURSE -> {
            StepActionUIModel(
                label = R.string.pro_order_details_step_reimburse,
                icon = SparkIcons.Refund,
                type = this
            )
        }
        StepAction.Type.CONFIRM_SHIPPING -> {
            StepActionUIModel(
                label = R.string.pro_order_details_step_confirm_shipping,
                icon = SparkIcons.Check,
                type = this
            )
        }
        StepAction.Type.CONFIRM_CUSTOM_SHIPPING -> {
            StepActionUIModel(
                label = R.string.pro_order_details_step_confirm_custom_shipping,
                icon = SparkIcons.Check,
                type = this
            )
        }
        // This delivery-note type and the next one share the check icon, so only their label
        // resources tell them apart on screen.
        StepAction.Type.GENERATE_DELIVERY_NOTE_COLISSIMO -> {
            StepActionUIModel(
                label = R.string.pro_order_details_step_generate_delivery_note_colissimo,
                icon = SparkIcons.Check,
                type = this
            )
        }
        StepAction.Type.GENERATE_DELIVERY_NOTE_COURRIERSUIVI -> {
            StepActionUIModel(
                label = R.string.pro_order_details_step_generate_delivery_note_courriersuivi,
                icon = SparkIcons.Check,
                type = this
            )
        }
        StepAction.Type.CANCEL_ORDER -> TODO()
        StepAction.Type.CONFIRM_PICKUP_CODE -> {
            StepActionUIModel(
                label = R.string.pro_order_details_step_confirm_pickup_code,
                icon = SparkIcons.Check,
                type = this
            )
        }

        // Incident reporting swaps the check for a dissatisfied icon, which sets it apart from the
        // confirmation-style actions.
        StepAction.Type.OPEN_RETURN_INCIDENT -> {
            StepActionUIModel(
                label = R.string.pro_order_details_step_signal_an_incident,
                icon = SparkIcons.DissatisfiedOutline,
                type = this
            )
        }

        StepAction.Type.DOWNLOAD_DELIVERY_NOTE -> {
            StepActionUIModel(
                label = R.string.pro_order_details_step_generate_download_delivery_note,
                icon = SparkIcons.DownloadFill,
                type = this
            )
        }

        // Validating and verifying the return address differ in icon: validation uses the check
        // and verification uses the eye outline.
        StepAction.Type.VALIDATE_RETURN_ADDRESS -> {
            StepActionUIModel(
                label = R.string.pro_order_details_step_validate_return_address_cta_title,
                icon = SparkIcons.Check,
                type = this
            )
        }

        StepAction.Type.VERIFY_RETURN_ADDRESS -> {
            StepActionUIModel(
                label = R.string.pro_order_details_step_verify_return_address_cta_title,
                icon = SparkIcons.EyeOutline,
                type = this
            )
        }
    }
