/*
 * Turns the view model's page-event stream into effects on the screen. Invoking the block with a
 * coroutine scope starts one collector in that scope. Each event then either calls one of the
 * injected navigation callbacks, shows a success or error snackbar using a string looked up
 * through the given resources, or sets one of two dialog flags to true. This code only ever sets
 * those flags to true and never resets them.
 */
package fr.ixvator.features.cyrenex.ui

import android.content.res.Resources

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import fr.ixvator.common.android.R as CommonR
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.PageEvent
import fr.ixvator.features.cyrenex.viewmodel.CyreNexViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Collects page events and maps them to navigation callbacks, snackbars and dialog flags.
internal class CyreNexScreenEventsBlock(
    private val viewModel: CyreNexViewModel,
    private val onBackPressed: () -> Unit,
    private val onShowDeleteProAccountCustomerService: () -> Unit,
    private val onShowPrivacyDetails: () -> Unit,
    private val snackBarHostState: SnackbarHostState,
    private val resources: Resources,
    private val showTakeoutRequestAlreadySentState: MutableState<Boolean>,
    private val showTakeoutRequestSentState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns as soon as the collector is launched, and collection keeps running until the given
     * scope is cancelled or the flow completes.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            // collectLatest cancels the handling of the previous event if it is still suspended
            // when a newer event arrives.
            viewModel.pageEvent.collectLatest { pageEvent ->
                when (pageEvent) {
                    PageEvent.OnBackPressed -> onBackPressed()
                    PageEvent.OnShowDeleteProAccountCustomerService -> onShowDeleteProAccountCustomerService()
                    PageEvent.OnShowPrivacyDetails -> onShowPrivacyDetails()
                    PageEvent.UpdateInformation.Success -> snackBarHostState.showSnackBarSuccess(
                        resources,
                        R.string.cyrenex_update_success
                    )

                    // A general update failure and an account failure both show the same
                    // update-failed message.
                    PageEvent.UpdateInformation.Failure,
                    PageEvent.UpdateInformation.AccountFailure -> snackBarHostState.showSnackBarError(
                        resources,
                        R.string.cyrenex_update_failed
                    )

                    // A takeout failure uses the shared default error string from the common
                    // Android module's resources.
                    PageEvent.UserDataTakeout.Failure ->
                        snackBarHostState.showSnackBarError(
                            resources,
                            CommonR.string.commonandroid_error_default
                        )
                    // Each takeout outcome drives its own flag, so the two confirmations stay
                    // independent, and any event type not listed falls into the else branch and is
                    // ignored.
                    PageEvent.UserDataTakeout.RequestAlreadySent ->
                        showTakeoutRequestAlreadySentState.showTrue()
                    PageEvent.UserDataTakeout.RequestSent -> showTakeoutRequestSentState.showTrue()
                    else -> Unit
                }
            }
        }
    }

    private companion object {
        /**
         * Writing the value of a Compose MutableState notifies its readers, which lets the dialog
         * that observes this flag recompose.
         */
        fun MutableState<Boolean>.showTrue() {
            value = true
        }
    }
}
