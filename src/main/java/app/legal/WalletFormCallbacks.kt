/*
 * Builds the wallet form screen as Compose content and hands the form submission to the view
 * model. A kind 0 instance starts event collection once and renders a kind 1 instance inside the
 * app theme. Any kind other than 0 renders the body: it reads loader visibility and the summary
 * header from the view model's saved state, and input errors from a flow. It then shows either the
 * form or a loading composable. Submission runs submitForm in the view model's own coroutine
 * scope.
 */
package app.legal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.ralrono.ui.form.WalletFormActivity
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import loader.ShowMLSActivity
import theme.AppTheme

// kind 0 is the root content, kind 1 the themed screen body, kind 2 handles the form submission.
class WalletFormCallbacks(
    private val activity: WalletFormActivity,
    private val kind: Int,
) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                val owner = LocalLifecycleOwner.current
                // Keying on Unit starts collection once when this content enters composition and
                // does not restart it on recomposition.
                LaunchedEffect(Unit) {
                    activity.collectEvents(owner)
                }
                AppTheme {
                    WalletFormCallbacks(activity, 1).Content()
                }
            }

            else -> {
                // The default is false when the key has never been set, so the form shows rather
                // than the loader.
                val isLoading by activity.viewModel.savedStateHandle
                    .getStateFlow("saved_state:loader_visibility", false)
                    .collectAsStateWithLifecycle()
                val savedStateHandle = activity.viewModel.savedStateHandle
                // When the header key has no value yet, the ad info extra from the same saved
                // state is the initial value. The cast means any other parcelable type there
                // throws ClassCastException.
                val summaryHeaderState = savedStateHandle
                    .getStateFlow(
                        "saved_state:summary_header",
                        savedStateHandle.requireParcelable<Parcelable>("extra:vehice_ad_info") as VehicleAdInfo,
                    )
                    .collectAsStateWithLifecycle()
                    .value
                val formInputsErrorState by activity.viewModel.formInputsErrors.collectAsStateWithLifecycle()
                if (!isLoading) {
                    // Remembering the bound reference keeps the same callback across
                    // recompositions, so the form is not handed a new lambda each time.
                    val onFormSubmitClick = remember(activity) { WalletFormCallbacks(activity, 2)::onFormSubmit }
                    WalletFormContent(
                        summaryHeaderState = summaryHeaderState,
                        formInputsErrorState = formInputsErrorState.toImmutableList(),
                        onCloseClick = { activity.finish() },
                        onFormSubmitClick = onFormSubmitClick,
                        onCguClick = activity.viewModel::onCguLinkClick,
                        onCookieInfoClick = activity.viewModel::onCookieInfoLinkClick,
                        onMangopayInfoClick = activity.viewModel::onMangopayCguLinkClick,
                    )
                } else {
                    // The form leaves composition while loading, so its saveable name fields lose
                    // their values and come back empty.
                    ShowMLSActivity()
                }
            }
        }
    }

    fun onFormSubmit(
        firstName: String,
        lastName: String,
    ) {
        val viewModel = activity.viewModel
        // Launching in viewModelScope lets the submission outlive the activity finishing or being
        // recreated. It is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.submitForm(firstName, lastName)
        }
    }
}
