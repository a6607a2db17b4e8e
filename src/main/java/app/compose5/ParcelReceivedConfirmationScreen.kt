/*
 * Shows the reception-confirmation dialog, picking its content from the view model's uiState: a
 * loader, the delivery details, an already-reported dialog or a generic error with retry. The
 * state is collected from the view model, and the screen recomposes on each new value. In the
 * delivery-info branch, each callback is built once inside remember and passed down to
 * showParcelReceivedContent. Both error branches hand control back through onClose or the view
 * model's onRetry.
 */
package app.compose5

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.carousel.GenericErrorButton
import app.carousel.showIconMessage
import app.composables.RouteContentDispatcher
import app.deposit.compose.CloseableDialog
import app.dispatch10.ShowContentDialog
import app.dispatch7.LambdaSwitch
import app.navigation.handlers.ShippingDestinationContent
import app.navigation.handlers.ShippingNavigationAction
import app.lanmetra.creation.LoadingContent
import app.ui.compose.ComposeLambda2
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.p2pshippingincident.R
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.ParcelReceivedConfirmationUiState
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.PelbeRaConfirmationViewModel
import l0.k

/**
 * Entry point of the screen; the viewModel default comes from Hilt, so callers normally pass only
 * the navigation callbacks and the modifier.
 */
@Composable
internal fun showParcelReceivedConfirmation(
    onClose: () -> Unit,
    onRenteMexLinkClicked: (url: String) -> Unit,
    onPelbeRaSuccessDismissAction: ShippingDestinationContent,
    onSeeMap: (Double, Double, String) -> Unit,
    modifier: Modifier,
    viewModel: PelbeRaConfirmationViewModel = hiltViewModel(),
    shippingNavigationAction: ShippingNavigationAction,
) {
    // collectAsState reads the current value and triggers recomposition whenever the view model
    // publishes a new state.
    val uiState: ParcelReceivedConfirmationUiState by viewModel.uiState.collectAsState()
    ShowContentDialog {
        Surface {
            // Each state gets its own branch; Loading shows only the loader until the view model
            // moves on.
            when (uiState) {
                is ParcelReceivedConfirmationUiState.Loading -> LoadingContent()
                is ParcelReceivedConfirmationUiState.ParcelDeliveryInfo -> {
                    // Keying on viewModel keeps the same function reference across recompositions,
                    // so the child sees a stable callback unless the view model changes.
                    val onTrackPelbeRaDisplay = remember(/* key1 = */ viewModel) { viewModel::onTrackPelbeRaDisplay }
                    // Rebuilt only when viewModel or shippingNavigationAction changes; the cast
                    // fixes the handler to a single String parameter.
                    val onSeeContactButtonClicked = remember(/* key1 = */ viewModel, /* key2 = */ shippingNavigationAction) {
                        LambdaSwitch(4, viewModel, shippingNavigationAction) as (String) -> Unit
                    }
                    // Rebuilt only when viewModel or onRenteMexLinkClicked changes, which keeps
                    // the outer link callback current.
                    val onTrackingLinkClicked = remember(/* key1 = */ viewModel, /* key2 = */ onRenteMexLinkClicked) {
                        LambdaSwitch(5, viewModel, onRenteMexLinkClicked) as (String) -> Unit
                    }
                    val onPelbeRaSuccessAction = remember(/* key1 = */ viewModel, /* key2 = */ onPelbeRaSuccessDismissAction) {
                        // The success action takes four strings and is routed through
                        // onPelbeRaSuccessDismissAction.
                        RouteContentDispatcher(6, viewModel, onPelbeRaSuccessDismissAction) as (String, String, String, String) -> Unit
                    }
                    // Rebuilt only when viewModel or onSeeMap changes; it takes latitude,
                    // longitude and a label string in that order.
                    val onSeeMapClicked = remember(/* key1 = */ viewModel, /* key2 = */ onSeeMap) {
                        ComposeLambda2(23, viewModel, onSeeMap) as (Double, Double, String) -> Unit
                    }
                    // uiState is a delegated property, so Kotlin cannot smart-cast it after the is
                    // check; the explicit cast is needed here.
                    showParcelReceivedContent(
                        data = uiState as ParcelReceivedConfirmationUiState.ParcelDeliveryInfo,
                        onCloseAction = onClose,
                        onSeeContactButtonClicked = onSeeContactButtonClicked,
                        onTrackingLinkClicked = onTrackingLinkClicked,
                        onPelbeRaSuccessAction = onPelbeRaSuccessAction,
                        onTrackPelbeRaDisplay = onTrackPelbeRaDisplay,
                        onSeeMap = onSeeMapClicked,
                        modifier = modifier
                    )
                }
                is ParcelReceivedConfirmationUiState.Error.AlreadyReported -> {
                    // An already-reported parcel gets a full-screen dialog whose only action
                    // closes the screen.
                    CloseableDialog(
                        modifier = Modifier.fillMaxSize(),
                        onClose = onClose
                    )
                }
                is ParcelReceivedConfirmationUiState.Error.Generic -> {
                    // Remembered so the retry action passed to the error button stays the same
                    // object between recompositions.
                    val onRetry = remember(/* key1 = */ viewModel) { viewModel::onRetry }
                    // The icon, title and description come from the feature's own resources; the
                    // primary button calls onRetry.
                    showIconMessage(
                        modifier = Modifier.fillMaxSize().k(),
                        iconId = R.drawable.ic_generic_error_large,
                        titleId = R.string.missing_parcel_screen_generic_error_title,
                        descriptionId = R.string.missing_parcel_screen_generic_error_description,
                        primaryAction = GenericErrorButton(0, onRetry, 3)
                    )
                }
            }
        }
    }
}
