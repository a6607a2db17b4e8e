/*
 * Maps the form's event to one reaction: success returns a success result to the calling activity
 * and closes it, error shows a snackbar with the order id and then calls onComplete, and NONE does
 * nothing.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import android.app.Activity
import android.content.Intent
import app.results.OperationResult
import app.shipping.FormResult
import app.snackbar.SnackbarHostState

internal suspend fun DeliveryNoteResultHandler(
    formState: DeliveryNoteViewModel.FormState,
    submitter: SnackbarHostState,
    orderId: String,
    onComplete: () -> Unit,
    activity: Activity?
) {
    when (formState.event) {
        FormResult.FORM_SUCCESS -> {
            // With a null activity, success neither sets a result nor finishes anything.
            activity?.setResult(
                Activity.RESULT_OK,
                Intent().putExtra(
                    "availability_confirmation_note_result",
                    OperationResult.SUCCESS,
                )
            )
            activity?.finish()
        }

        FormResult.FORM_ERROR -> {
            submitter.showSnackbar(orderId)
            onComplete()
        }

        FormResult.NONE -> {
            // Do nothing.
        }
    }
}
