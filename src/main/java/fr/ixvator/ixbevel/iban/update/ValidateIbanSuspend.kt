/*
 * Submits an IBAN edit for the given request id, tracks one analytics event for its success or
 * failure, and stores the resulting state in the saved state handle. The update arguments must
 * already be saved under the args key.
 */
package fr.ixvator.ixbevel.iban.update

import app.config8.AccountFlowStep
import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import fr.ixvator.ixbevel.utils.toUpdateIbanError
import app.outcome.Failure
import app.outcome.Success

/**
 * Validates the iban to update and stores the resulting state in the saved state handle.
 *
 * @param requestId the request id of the iban edit
 */
internal suspend fun UpdateIbanViewModel.validateIbanSuspend(
    requestId: String
) {
    // The cast throws if the stored parcelable is not UpdateIbanArgs; the billing and support info
    // sent with the edit come from it.
    val args = savedStateHandle.requireParcelable<Parcelable>("bundle:update_iban_args") as UpdateIbanArgs

    val newState = when (val result = ibanEditUseCase.submitIbanEdit(
        requestId = requestId,
        billing = args.billing,
        supportInfo = args.supportInfo,
        source = AccountFlowStep.CHANGE_IBAN
    )) {
        is Success -> {
            // A success is tracked as the validation step with a null error status.
            tracker.analytics.trackEvent(
                "ident-iban_edit-iban_edit_validation",
                "ident",
                mapOf(
                    "path" to "IBAN_edit",
                    "step_name" to "IBAN_edit_validation",
                    "error_status" to null
                )
            )
            UpdateIbanViewModel.UpdateIbanState.Updated
        }
        is Failure -> {
            // Every failure is tracked as one event with error status "*", whatever the error was.
            tracker.analytics.trackEvent(
                "ident-iban_edit-iban_edit_modification_error",
                "ident",
                mapOf(
                    "path" to "IBAN_edit",
                    "step_name" to "IBAN_edit_modification_error",
                    "error_status" to "*"
                )
            )
            UpdateIbanViewModel.UpdateIbanState.UpdateError(result.error.toUpdateIbanError())
        }
    }

    // The state is stored rather than returned, so readers of this key see Updated or UpdateError
    // once the call ends.
    savedStateHandle["saved_state:validateIban"] = newState
}
