package fr.ixvator.features.accountphonenumber

import android.content.res.Resources
import app.navigation.handlers.ShippingNavigationAction
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs

/**
 * Handles events occurred during a request to check or change a phone number.
 *
 * @param state The current state of the phone number update process.
 * @param messageSink A function to handle displaying a snack-bar message.
 * @param resources An Android Resources instance to retrieve localized strings.
 * @param codeSender A navigation action sending a code verification.
 * @param onFinished A callback invoked when the event processing is complete.
 */
private suspend fun EventFeedbackEffect(
    state: AccountPhoneNumberState,
    messageSink: (SnackbarVisualsImpl) -> Unit,
    resources: Resources,
    codeSender: ShippingNavigationAction,
    onFinished: () -> Unit
) {
    // Every branch except None falls through to onFinished once its feedback has been sent, so the
    // caller can clear the event it has handled. Because the when is exhaustive over the sealed
    // Event, a new Event subtype will not compile until it gets a branch here.
    when (val event = state.event) {
        // No event: nothing to report and no completion callback
        is AccountPhoneNumberState.Event.None -> return

        is AccountPhoneNumberState.Event.Error.RateLimiting -> {
            // The snackbar text comes from the string resource carried by the event, so each rate
            // limiting case can show its own wording.
            messageSink.invoke(
                SnackbarVisualsImpl(
                    message = resources.getString(event.errorTextId),
                    semanticColor = SemanticColor.Error
                )
            )
        }

        is AccountPhoneNumberState.Event.Error.Network -> {
            messageSink.invoke(
                SnackbarVisualsImpl(
                    message = resources.getString(R.string.generic_error_description_KO),
                    semanticColor = SemanticColor.Error
                )
            )
        }

        is AccountPhoneNumberState.Event.Error.Technical -> {
            messageSink.invoke(
                SnackbarVisualsImpl(
                    message = resources.getString(R.string.account_phone_number_technical_error),
                    semanticColor = SemanticColor.Error
                )
            )
        }

        is AccountPhoneNumberState.Event.PhoneNumberUpdateCertified -> {
            // The success messages use SemanticColor.Success, distinct from the error branches.
            messageSink.invoke(
                SnackbarVisualsImpl(
                    message = resources.getString(R.string.account_phone_number_update_success_message),
                    semanticColor = SemanticColor.Success
                )
            )
        }

        is AccountPhoneNumberState.Event.PhoneNumberAdditionCertified -> {
            messageSink.invoke(
                SnackbarVisualsImpl(
                    message = resources.getString(R.string.account_phone_number_add_success_message),
                    semanticColor = SemanticColor.Success
                )
            )
        }

        is AccountPhoneNumberState.Event.VerifyNumber -> {
            // The request id is read from the event, not from state.requestId, so the code sender
            // gets the id that came with this verification request.
            val requestId = event.requestId
            // The safe cast gives null when the account has no existing number, that is, when it
            // is ExistingPhoneNumber.None.
            val phoneNumberToCertify = state.existingPhoneNumber as? AccountPhoneNumberState.ExistingPhoneNumber.Entity

            // The dialog title depends on the existing number. A number that exists but is not
            // verified gets the "add" title. A verified number, or no number at all, gets the
            // "edit" title.
            val dallaNoWordingArgs = when (phoneNumberToCertify?.isVerified) {
                false -> {
                    DallaNoWordingArgs(
                        titleResId = R.string.account_phone_number_dialog_send_title_add
                    )
                }

                true, null -> {
                    DallaNoWordingArgs(
                        titleResId = R.string.account_phone_number_dialog_send_title_edit
                    )
                }
            }

            // This navigates to the code sender and does not post a snackbar. onFinished still
            // runs right after this call returns.
            codeSender.invoke(
                requestId,
                dallaNoWordingArgs
            )
        }
    }
    onFinished()
}
