/*
 * Shows the parcel reception confirmation modal by reading the view model's UI state: a loader
 * while loading, an error view whose retry goes back to the view model, or the V2 delivery info
 * screen. On the info screen, the click handlers wrapped in lambdas here first call a tracking
 * method on the view model and then pass the same arguments to the caller's callback. Any other
 * state shows nothing.
 */
package fr.ixvator.features.renleren.receptionconfirmation.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.usecases.lanmetra.model.CustomerServiceContactNextStep
import fr.ixvator.features.renleren.receptionconfirmation.RenleRenReceptionConfirmationViewModel
import fr.ixvator.features.renleren.receptionconfirmation.ParcelReceivedConfirmationUiState
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * The four unnamed parameters of onConfirmDeliveryClicked are filled, in order, from the
 * confirmation, purchaseId, shippingType and pickup values that the info screen passes; only
 * pickup can be null.
 */
@Composable
fun PelbeRaConfirmationModalScreen(
    onClose: () -> Unit,
    onRenteMexLinkClicked: (trackingLink: String) -> Unit,
    onConfirmDeliveryClicked: (
        Boolean,
        String,
        String,
        String?
    ) -> Unit,
    onSeeMap: (
        latitude: Float,
        longitude: Float,
        pickupName: String
    ) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RenleRenReceptionConfirmationViewModel = hiltViewModel(),
    onParcelNotDelivered: (CustomerServiceContactNextStep?) -> Unit
) {
    // Reading uiState through this delegate subscribes the composable, so the when below runs
    // again with each new state value.
    val uiState by viewModel.parcelReceivedConfirmationUiState.collectAsState()

    LighthouseTheme(false) {
        Surface {
            // The state is bound to a local val because a delegated property cannot be smart cast,
            // and each branch needs the narrowed subtype.
            when (val state = uiState) {
                is ParcelReceivedConfirmationUiState.Loading -> LoadingScreen()

                is ParcelReceivedConfirmationUiState.Error -> PelbeRaConfirmationModalError(
                    uiState = state,
                    onClose = onClose,
                    onRetry = viewModel::onRetry
                )

                is ParcelReceivedConfirmationUiState.ParcelDeliveryInfoV2 -> {
                    // In each wrapped handler, the view model call comes before the caller's
                    // callback. onTrack is passed as a method reference with no callback. The
                    // modifier reaches only this screen, not the loader or the error view.
                    PelbeRaConfirmationModalInfoV2(
                        uiState = state,
                        onClose = onClose,
                        onCtaTrack = {
                            viewModel.onTrackParcelNotDeliveredClicked()
                            onParcelNotDelivered(it)
                        },
                        onRenteMexLinkClicked = {
                            viewModel.trackOnRenteMexLinkClicked()
                            onRenteMexLinkClicked(it)
                        },
                        onConfirmDeliveryClicked = { confirmation, purchaseId, shippingType, pickup ->
                            viewModel.onTrackConfirmDeliveryClicked()
                            onConfirmDeliveryClicked(confirmation, purchaseId, shippingType, pickup)
                        },
                        onTrack = viewModel::onTrackPelbeRaDisplayV2,
                        onShowTheMapClick = { lat, long, name ->
                            viewModel.onTrackShowOnTheMapCtaClicked()
                            onSeeMap(lat, long, name)
                        },
                        modifier = modifier
                    )
                }

                else -> {
                    // Nothing shown
                }
            }
        }
    }
}
