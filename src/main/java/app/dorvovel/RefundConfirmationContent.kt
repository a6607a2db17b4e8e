/*
 * Renders the refund confirmation UI, choosing what to show from a version value kept in the view
 * model's saved state. The themed wrapper only adds AppTheme. The inner composable starts a
 * fragment effect once, then switches between a loading indicator and the confirmation screen
 * whenever the stored version changes.
 */
package app.dorvovel

import actions.FragmentAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationFragment
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationScreen
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationVersion
import launcheffects.FragmentEffectBlock
import loading.LoadingIndicator
import theme.AppTheme

@Composable
fun RefundConfirmationThemedContent(fragment: RefundConfirmationFragment) {
    AppTheme {
        RefundConfirmationContent(fragment)
    }
}

@Composable
fun RefundConfirmationContent(fragment: RefundConfirmationFragment) {
    // Keyed on Unit, so the effect starts once on entering composition and is not restarted by
    // recomposition.
    LaunchedEffect(Unit, FragmentEffectBlock(5, fragment))
    // Until the key holds a value, Loading is the starting value, so the indicator shows first.
    val version = fragment.viewModel.savedStateHandle
        .getStateFlow<RefundConfirmationVersion>("saved_state:refund_version", RefundConfirmationVersion.Loading)
        .collectAsStateWithLifecycle()
        .value
    when (version) {
        RefundConfirmationVersion.Loading -> LoadingIndicator()
        is RefundConfirmationVersion.PayinRefund,
        is RefundConfirmationVersion.PostTransferRefund,
        is RefundConfirmationVersion.WarrantyRefund -> {
            val viewModel = fragment.viewModel
            RefundConfirmationScreen(
                version,
                viewModel::onCloseClick,
                // only the payin refund offers the extra action
                if (version is RefundConfirmationVersion.PayinRefund) FragmentAction(7, fragment) else null,
                null
            )
        }
    }
}
