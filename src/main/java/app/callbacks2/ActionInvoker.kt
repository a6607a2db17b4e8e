/*
 * Runs one of many small UI actions chosen by an integer against a receiver typed as Any. invoke()
 * picks a branch by kind, casts the receiver to the type that branch expects and runs it, so the
 * caller must pair each kind with a matching receiver or the cast throws ClassCastException.
 * Branches cover IBAN update, SIRET loading, tab fragment creation, back navigation, parcel
 * preparation, ad reporting and bundle negotiation. Kinds 2 and 3 share a branch, and every kind
 * above 28 falls into the final branch, which resets the negotiation error to None.
 */
package app.callbacks2

import android.content.Intent
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentActivity
import fr.ixvator.ixbevel.iban.update.UpdateIbanActivity
import fr.ixvator.ixbevel.iban.update.UpdateIbanResult
import fr.ixvator.ixbevel.iban.update.UpdateIbanViewModel
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsFragment
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFragment
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioTab
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesFragment
import fr.ixvator.features.negotiation.entities.SellerAcceptsBundleUiState
import fr.ixvator.features.renleren.preparation.DownloadLabelError
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModel
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState
import fr.ixvator.features.renleren.preparation.views.ParcelPreparationActivity
import fr.ixvator.quadera.form.experience.QuadeRaExperienceComposeFragment
import fr.ixvator.features.negotiation.entities.SellerAcceptsBundleUiState.BundleNegotiationError
import app.meltarex.GalneMexSiretViewModel
import app.events.DismissEvent
import app.experience.ExperienceFormViewModel
import app.mivavan.MivaVanTab
import app.fragments.showFragmentOnce
import app.legals.EvdeVoFragment
import app.parcelpreparation.ParcelPreparationViewCallback
import app.layout5.ResumeViewModel
import app.savedsearches.SavedSearchesTab
import app.text3.removeRegex
import adreport.ui.AdReportViewModel
import app.deposit3.NavigationAction
import adreport.ui.ReportError
import adreport.ui.ReportOption
import negotiation.bundle.ui.NegotiationViewModel
import app.deposit3.DirectNavigation
import app.deposit3.ShippingProViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import java.util.UUID

/**
 * Invokes the action for the given kind, on the receiver.
 */
public class ActionInvoker(
    private val kind: Int,
    private val receiver: Any,
) : Function0<Any?> {
    /**
     * The when is an expression, so invoke returns whatever the chosen let block yields: a Job for
     * branches that launch, a new fragment for kinds 4 to 6, or the last call's result otherwise.
     */
    override fun invoke(): Any? = when (kind) {
        // Result code -1 is Activity.RESULT_OK; the extra carries UpdateIbanResult.Updated back to
        // the caller before the activity closes.
        0 -> (receiver as UpdateIbanActivity).let { activity ->
            val intent = Intent()
            intent.putExtra("intent:updateIban", UpdateIbanResult.Updated)
            activity.setResult(-1, intent)
            activity.finish()
        }
        1 -> (receiver as UpdateIbanViewModel).let { viewModel ->
            val currentIban = viewModel.savedState
                .getLiveData<String>("saved_state:currentIban").value
            // Nothing happens when no IBAN is stored or it is empty; otherwise the value passed
            // through removeRegex with a whitespace pattern replaces the saved one before
            // validation.
            if (!currentIban.isNullOrEmpty()) {
                val newSavedIban = currentIban.removeRegex(Regex("\\s"))
                viewModel.savedState["saved_state:currentIban"] = newSavedIban
                // Loading is saved before the coroutine starts, so observers see it while
                // validateIbanSuspend checks the cleaned value.
                viewModel.savedState["saved_state:validateIban"] =
                    UpdateIbanViewModel.UpdateIbanState.Loading
                viewModel.viewModelScope.launch {
                    viewModel.validateIbanSuspend(newSavedIban)
                }
            }
        }
        in 2..3 -> (receiver as GalneMexSiretViewModel).let { viewModel ->
            viewModel.viewModelScope.launch {
                // Kinds 2 and 3 behave the same; getSiret runs in viewModelScope and is cancelled
                // if the view model is cleared.
                viewModel.getSiret()
            }
        }
        // Kinds 4 to 6 only check the receiver's type and return a new fragment for that tab; the
        // receiver itself is not otherwise used.
        4 -> (receiver as MivaVanTab).let {
            MivaVanAdsFragment()
        }
        5 -> (receiver as RenveLioTab).let {
            RenveLioFragment()
        }
        6 -> (receiver as SavedSearchesTab).let {
            SavedSearchesFragment()
        }
        // Kinds 7 and 14 are identical, both forwarding to the dispatcher's onBackPressed.
        7 -> (receiver as OnBackPressedDispatcher).let {
            it.onBackPressed()
        }
        // Kinds 8, 11 and 15 all finish an activity, reached directly, through the view callback,
        // or as any FragmentActivity.
        8 -> (receiver as ParcelPreparationActivity).finish()
        // Kinds 9 and 10 save a copy of the current state carrying a download-label error; the
        // cast throws if the UI state is not ParcelPreparation.
        9 -> (receiver as ParcelPreparationViewModel).let { viewModel ->
            viewModel.savedState["handle:parcel_preparation"] =
                (viewModel.uiState.value as ParcelPreparationViewModelUiState.ParcelPreparation)
                    .withDownloadLabelError(
                        DownloadLabelError(
                            UUID.randomUUID(),
                        )
                    )
        }
        // Unlike kind 9, which gives the error a fresh random UUID, this passes null as the
        // error's value.
        10 -> (receiver as ParcelPreparationViewModel).let { viewModel ->
            viewModel.savedState["handle:parcel_preparation"] =
                (viewModel.uiState.value as ParcelPreparationViewModelUiState.ParcelPreparation)
                    .withDownloadLabelError(DownloadLabelError(null))
        }
        11 -> (receiver as ParcelPreparationViewCallback).let { viewCallback ->
            viewCallback.activity.finish()
        }
        // requireActivity throws if the fragment is not attached to an activity.
        12 -> (receiver as QuadeRaExperienceComposeFragment).let { fragment ->
            val fragmentManager = fragment.requireActivity().supportFragmentManager
            // The tag keeps a second EvdeVoFragment from being shown while one exists.
            showFragmentOnce(fragmentManager, "EvdeVoFragment") { EvdeVoFragment() }
        }
        13 -> (receiver as ExperienceFormViewModel).let { viewModel ->
            viewModel.onBackPressed()
        }
        14 -> (receiver as OnBackPressedDispatcher).let {
            it.onBackPressed()
        }
        15 -> (receiver as FragmentActivity).let { activity ->
            activity.finish()
        }
        16 -> (receiver as ResumeViewModel).let { viewModel ->
            viewModel.onCloseClicked()
        }
        // Sets the send state flow's value to null through update rather than a direct assignment.
        17 -> (receiver as ExperienceFormViewModel).let { viewModel ->
            viewModel.sendState.flow.update { null }
        }
        // Kinds 18 and 24 both hand NavigationAction.Close to navigationEvent.l; kind 24 then also
        // calls onNextClicked.
        18 -> (receiver as AdReportViewModel).let { viewModel ->
            viewModel.navigationEvent.l(NavigationAction.Close)
        }
        // Does nothing when the state holds no value; the trailing Unit makes the branch yield
        // Unit either way.
        19 -> (receiver as AdReportViewModel).let { viewModel ->
            viewModel.state.value?.let { viewState ->
                val commentTooShortError = viewState.isCommentTooShortError
                // The stored short-comment error flag is inverted. Next is enabled only with a
                // non-empty message, no short-comment error after that inversion and consent
                // given. The step is COMMENT when enabled and BIG_CATEGORY otherwise.
                val nextEnabled = viewState.message.length > 0 &&
                    commentTooShortError && viewState.hasConsentToAccessConversation
                // Example: message "spam", stored flag true and consent true give nextEnabled
                // true, so the step becomes COMMENT and the flag is saved as false; with an empty
                // message the step is BIG_CATEGORY and the flag still flips.
                viewModel.state.l(
                    viewState.copy(
                        currentStateName = if (!nextEnabled) {
                            ReportOption.State.BIG_CATEGORY
                        } else {
                            ReportOption.State.COMMENT
                        },
                        isCommentTooShortError = !commentTooShortError,
                        nextButtonEnabled = nextEnabled,
                    )
                )
            }
            Unit
        }
        20 -> (receiver as AdReportViewModel).let { viewModel ->
            viewModel.state.value?.let { viewState ->
                val hasConsentToAccessConversation = viewState.hasConsentToAccessConversation
                // Here consent is the inverted input: with message "hi", no short-comment error
                // and consent false, nextEnabled is true, the step becomes COMMENT and consent is
                // saved as true; if consent was already true, next is disabled and consent becomes
                // false.
                val nextEnabled = viewState.message.length > 0 &&
                    !viewState.isCommentTooShortError && !hasConsentToAccessConversation
                viewModel.state.l(
                    viewState.copy(
                        currentStateName = if (!nextEnabled) {
                            ReportOption.State.BIG_CATEGORY
                        } else {
                            ReportOption.State.COMMENT
                        },
                        hasConsentToAccessConversation = !hasConsentToAccessConversation,
                        nextButtonEnabled = nextEnabled,
                    )
                )
            }
            Unit
        }
        21 -> (receiver as AdReportViewModel).let { viewModel ->
            viewModel.onNextClicked()
        }
        22 -> (receiver as AdReportViewModel).let { viewModel ->
            viewModel.errorEvent.l(ReportError)
        }
        // The history must hold at least two entries: removeAt throws on an empty list, and last()
        // throws if removal leaves it empty; the entry before the dropped one becomes the current
        // state.
        23 -> (receiver as AdReportViewModel).let { viewModel ->
            viewModel.stateHistory.removeAt(viewModel.stateHistory.lastIndex)
            viewModel.state.l(viewModel.stateHistory.last())
        }
        // Close is handed to navigationEvent.l before onNextClicked runs.
        24 -> (receiver as AdReportViewModel).let { viewModel ->
            viewModel.navigationEvent.l(NavigationAction.Close)
            viewModel.onNextClicked()
        }
        // DismissEvent is sent first, then the screen state is reset to DirectNavigation.FIRST by
        // assigning the flow's value directly.
        25 -> (receiver as ShippingProViewModel).let { viewModel ->
            viewModel.sendEvent(DismissEvent)
            viewModel.screenStateFlow.value = DirectNavigation.FIRST
        }
        // Kinds 26 and 27 clear isNoLongerAvailable synchronously before launching accept or
        // decline, so the flag is reset before the suspend call starts.
        26 -> (receiver as NegotiationViewModel).let { viewModel ->
            viewModel.setUiState(
                viewModel.getUiState().copy(
                    isNoLongerAvailable = false,
                )
            )
            viewModel.viewModelScope.launch {
                viewModel.acceptBundleSuspend()
            }
        }
        27 -> (receiver as NegotiationViewModel).let { viewModel ->
            viewModel.setUiState(
                viewModel.getUiState().copy(
                    isNoLongerAvailable = false,
                )
            )
            viewModel.viewModelScope.launch {
                viewModel.declineBundleSuspend()
            }
        }
        // Kind 28 reloads the bundle without changing the UI state first.
        28 -> (receiver as NegotiationViewModel).let { viewModel ->
            viewModel.loadBundle()
        }
        else -> (receiver as NegotiationViewModel).let { viewModel ->
            viewModel.setUiState(
                viewModel.getUiState().copy(
                    bundleNegotiationError = BundleNegotiationError.None,
                )
            )
        }
    }
}
