/*
 * Carries out the side effect for the latest submit event in the shared form state. Depending on
 * the event, it navigates to the success screen through the activity's view model, launches the
 * document intent, shows the multi-contact view, or does both of the last two. When no app can
 * open the document, an error snackbar with requestId as its text replaces the download. In the
 * combined case, displayState is set before the launch and cleared again if the launch fails, so
 * it holds the info only after a launch that went through.
 */
package app.leadform2

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.leadform.LeadFormEvents
import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState
import fr.ixvator.features.realestate.RealEstateActivity
import fr.ixvator.features.realestate.leadform.RealEstateLeadFormFragment
import fr.ixvator.features.realestate.leadform.state.DisplayMultiContactInfo
import fr.ixvator.features.realestate.leadform.state.RealEstateLeadFormState

class RealEstateLeadFormSubmitCoroutine(
    private val fragment: RealEstateLeadFormFragment,
    private val documentLauncher: ActivityResultLauncher<Intent>,
    private val requestHandler: SnackbarHostState,
    private val requestId: String,
    private val eventState: MutableState<RealEstateLeadFormState?>,
    private val displayState: MutableState<DisplayMultiContactInfo?>
) {
    suspend fun run() {
        val event = eventState.value?.submitEvent
        // A null state or event, and every event before submission or after an error, produces no
        // side effect here.
        when (event) {
            null,
            is RealEstateLeadFormState.SubmitEvent.Default,
            is RealEstateLeadFormState.SubmitEvent.Loading,
            is RealEstateLeadFormState.SubmitEvent.Invalid,
            is RealEstateLeadFormState.SubmitEvent.Error -> Unit

            is RealEstateLeadFormState.SubmitEvent.Submitted.ShowSuccessScreen -> {
                (fragment.requireActivity() as RealEstateActivity)
                    .viewModel
                    .navigationEvent
                    .setValue(LeadFormEvents)
            }

            is RealEstateLeadFormState.SubmitEvent.Submitted.DownloadDocument -> {
                // launch throws ActivityNotFoundException when no installed activity matches the
                // intent; the exception is caught and reported as a snackbar instead of escaping
                // run.
                try {
                    documentLauncher.launch(
                        input = event.downloadDocumentInfo.intent,
                        options = null
                    )
                } catch (e: ActivityNotFoundException) {
                    requestHandler.showSnackbar(
                        message = requestId,
                        semanticColor = SemanticColor.Error
                    )
                }
            }

            is RealEstateLeadFormState.SubmitEvent.Submitted.DisplayMultiContact -> {
                // The fragment shows the info directly, and then the activity is flagged that the
                // brochure was downloaded.
                fragment.displayMultiContact(event.displayMultiContactInfo)

                (fragment.requireActivity() as RealEstateActivity)
                    .setQcBrochureDownloaded(isQcBrochureDownloaded = true)
            }

            is RealEstateLeadFormState.SubmitEvent.Submitted.DownloadDocumentAndDisplayMultiContact -> {
                // Set before launching so the state already holds the info if the launch succeeds;
                // the catch below resets it to null.
                displayState.value = event.displayMultiContactInfo

                try {
                    documentLauncher.launch(
                        input = event.downloadDocumentInfo.intent,
                        options = null
                    )
                } catch (e: ActivityNotFoundException) {
                    displayState.value = null
                    requestHandler.showSnackbar(
                        message = requestId,
                        semanticColor = SemanticColor.Error
                    )
                }
            }
        }
    }
}
