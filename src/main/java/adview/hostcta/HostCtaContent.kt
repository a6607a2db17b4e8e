/*
 * Renders the host call-to-action screen for the fragment and reacts to its view model's events.
 * An EnableAdBookableSuccess event opens a lead-submission dialog, and any other non-null event
 * goes to the fragment's onHostCtaEvent. The dialog flag is set by the event effect and cleared by
 * the dismiss handler.
 */
package adview.hostcta

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.LeadSubmissionContent
import app.theme.AppTheme
import app.window.DialogConfig
import fr.ixvator.features.adview.verticals.holidays.hostcta.AdViewHostCtaFragment
import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaScreen
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.coroutines.flow.asSharedFlow

@Composable
fun AdViewHostCtaFragment.HostCtaThemedContent() {
    AppTheme {
        HostCtaContent()
    }
}

@Composable
private fun AdViewHostCtaFragment.HostCtaContent() {
    // Saveable, so an open dialog stays open when the screen is recreated.
    val dialogIsVisible = rememberSaveable { mutableStateOf(false) }
    val event by viewModel.eventFlow.asSharedFlow().collectAsStateWithLifecycle(initialValue = null)
    // The cast throws if the store is not an AdViewDynamicStoreHolder, and a null listId keeps the
    // dialog hidden.
    val listId = (adViewDynamicStore as AdViewDynamicStoreHolder).ad.listId
    // Keyed on the event, so the effect runs again only when a different event value arrives; an
    // equal consecutive event leaves the key unchanged.
    LaunchedEffect(event) {
        when (val current = event) {
            null -> Unit
            is EnableAdBookableSuccess -> dialogIsVisible.value = true
            else -> onHostCtaEvent(current)
        }
    }
    val state by viewModel.stateFlow.collectAsState()
    HostCtaScreen(
        state = state,
        onEnableBookableButtonClick = viewModel::onEnableBookableButtonClick,
        onConfirmAvailabilitiesButtonClick = viewModel::onConfirmAvailabilitiesButtonClick,
        onHostInsuranceCtaClick = viewModel::onHostInsuranceCtaClick,
        onHostPremiumCtaClick = viewModel::onHostPremiumCtaClick,
        modifier = null,
    )
    // Both conditions are needed because the dialog content takes a non-null list id.
    if (dialogIsVisible.value && listId != null) {
        LeadSubmissionContent(
            onDismissEvent = {
                dialogIsVisible.value = false
                viewModel.onDismissEvent()
            },
            properties = DialogConfig(3),
        ) {
            HostCtaDialogContent(listId)
        }
    }
}
