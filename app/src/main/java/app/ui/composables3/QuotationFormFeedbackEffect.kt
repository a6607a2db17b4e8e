/*
 * Turns a form feedback into a focus move: when a new invalid-form feedback arrives and the form
 * state asks for errors to be shown, it clears the current focus and hands focus to the first
 * invalid field in a fixed order. The last handled feedback is kept in saveable state, so a
 * feedback that was already handled is skipped when the effect restarts. Every feedback, invalid
 * or not, is recorded once processed, and the date fields are reached through callbacks rather
 * than focus requesters.
 */
package app.ui.composables3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormFeedback
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState

// On each new invalid-form feedback, clears the focus and moves it to the first invalid field.
@Composable
internal fun QuotationFormFeedbackEffect(
    feedback: QuotationFormFeedback,
    formState: QuotationFormState,
    runtimeViewModel: FocusManager,
    wasInvalidOnLength: FocusRequester,
    wasInvalidOnWidth: FocusRequester,
    wasInvalidOnHeight: FocusRequester,
    wasInvalidOnWeight: FocusRequester,
    onCommentInvalidFocus: () -> Unit,
    wasInvalidOnComment: FocusRequester,
    onInvalidFocus: () -> Unit,
    runtimeValue: FocusRequester,
    feedbackValueState: MutableState<QuotationFormFeedback?> = rememberSaveable { mutableStateOf(null) },
) {
    // Keyed on feedback, so the block restarts only when a feedback unequal to the previous key
    // arrives.
    LaunchedEffect(feedback) {
        val feedbackValue = feedbackValueState.value
        // Compares by equality with the last handled value, so after saved state is restored the
        // same feedback does not move focus a second time.
        if (feedbackValue == feedback) return@LaunchedEffect

        if (feedback is QuotationFormFeedback.InvalidForm) {
            // When displayErrorsAsap is false no focus moves, but the feedback is still stored
            // below and will not be acted on later.
            if (formState.displayErrorsAsap) {
                // With force = false, focus is cleared without overriding a component that has
                // captured it.
                runtimeViewModel.clearFocus(false)
                // Only the first invalid field in this chain gets focus: if width and weight are
                // both invalid, only width is focused.
                if (formState.lengthInMeters.status is FieldStatus.Invalid) {
                    wasInvalidOnLength.requestFocus()
                } else if (formState.widthInMeters.status is FieldStatus.Invalid) {
                    wasInvalidOnWidth.requestFocus()
                } else if (formState.heightInMeters.status is FieldStatus.Invalid) {
                    wasInvalidOnHeight.requestFocus()
                } else if (formState.weightInTonnes.status is FieldStatus.Invalid) {
                    wasInvalidOnWeight.requestFocus()
                } else if (formState.departureDate.status is FieldStatus.Invalid) {
                    // An invalid departure date runs a callback instead of a requester, and the
                    // caller passes the departure date click here.
                    onCommentInvalidFocus()
                } else if (formState.departureLocation.status is FieldStatus.Invalid) {
                    wasInvalidOnComment.requestFocus()
                } else if (formState.arrivalDate.status is FieldStatus.Invalid) {
                    onInvalidFocus()
                } else if (formState.arrivalLocation.status is FieldStatus.Invalid) {
                    runtimeValue.requestFocus()
                }
            }
        }

        // Recorded after handling, including for feedback that is not InvalidForm.
        feedbackValueState.value = feedback
    }
}
