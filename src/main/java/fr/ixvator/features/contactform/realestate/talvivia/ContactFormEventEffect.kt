/*
 * Turns the one-shot event carried in the contact form state into a fragment result, dialog or
 * handler call. It then writes the form state back under the "saved_state:state" key with the
 * event reset to None. Because the effect is keyed on the event, it only reruns when the event
 * changes.
 */
package fr.ixvator.features.contactform.realestate.talvivia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import fr.ixvator.features.contactform.ContactFormContract
import fr.ixvator.features.contactform.ui.models.ContactFormEvent
import fr.ixvator.libraries.evdevo.ui.EvdeVoFragment

@Suppress("ComplexMethod")
@Composable
internal fun ContactFormEventEffect(
    form: ContactFormDialogFragmentRealEstateTalviVia,
    formState: State<ContactFormRealEstateTalviViaState>
) {
    // While an event stays set, recompositions do not relaunch the effect. After the reset to
    // None, an identical later event can trigger it again.
    LaunchedEffect(formState.value.contactFormState.event) {
        when (val event = formState.value.contactFormState.event) {
            // Only posts the request; whichever listener is registered on
            // "CONTACT_FORM_REQUEST_KEY" decides how login happens.
            ContactFormEvent.LoginRequired -> form.contactFormEventHandler.fragment
                .setFragmentResult(
                    "CONTACT_FORM_REQUEST_KEY",
                    bundleOf("CONTACT_FORM_RESULT_KEY" to ContactFormContract.Result.LoginRequired)
                )

            ContactFormEvent.ShowLegalNote -> {
                // The cast throws ClassCastException if the navigator host is not a Fragment.
                val fragmentManager = (form.contactFormEventHandler.navigator.host as Fragment)
                    .parentFragmentManager
                val tag = "EvdeVoFragment"
                val currentFragment = fragmentManager.findFragmentByTag(tag)
                // The tag lookup stops a second legal note dialog from opening if the event fires
                // again while one is still shown.
                if (currentFragment == null) {
                    val fragment = EvdeVoFragment()
                    fragment.show(fragmentManager, tag)
                }
            }

            ContactFormEvent.ReplySuccess.Email -> form.contactFormEventHandler
                .sendMessageSent()

            is ContactFormEvent.ReplySuccess.Message -> form.contactFormEventHandler
                .sendReplySuccess(event)

            is ContactFormEvent.ReplySuccess.CesSurvey -> {
                form.contactFormEventHandler.sendCesSurvey(event.categoryId)
            }

            ContactFormEvent.None -> Unit
        }
        // Clears the event once handled so it is not processed again
        val viewModel = form.viewModel
        // Copies from viewModel.contactFormState rather than formState, so every other field keeps
        // the view model's current value.
        val state = viewModel.contactFormState.copy(event = ContactFormEvent.None)
        viewModel.savedStateHandle["saved_state:state"] = state
    }
}
