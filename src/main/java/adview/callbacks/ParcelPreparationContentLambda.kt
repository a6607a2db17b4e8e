/*
 * Builds the parcel preparation sheet from a ParcelPreparation state: optional floating buttons, a
 * top bar whose close calls onDismiss, a shared snackbar host, and a scrolling body chosen by
 * drop-off mode. Pick-up mode shows either the pickup point or the Relais Colis XL advice, and any
 * other mode shows carrier drop-off instructions. Callbacks from the caller are passed down
 * unchanged, or wrapped so that the label URL is already bound when the primary button calls them.
 */
package adview.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lanmetra.creation.ComposeHost
import app.snackbar.SnackbarHostState
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState

@Composable

internal fun ParcelPreparationContent(
    uiState: ParcelPreparationViewModelUiState.ParcelPreparation,
    onDismiss: () -> Unit,
    showLabelInBrowser: (String) -> Unit,
    closeOrNavigateToTransactionDetails: (PurchaseId) -> Unit,
    showParticipatingRelayPoints: (String) -> Unit,
    onLabelErrorAction: () -> Unit,
    onLabelErrorDismissed: () -> Unit,
    showRelaisColisXLAdvices: () -> Unit,
    onShowNearByPickupDriveClicked: (String?) -> Unit,
    modifier: Modifier,
) {
    // Remembered so the same host survives recomposition; this single instance goes both to
    // ComposeHost and to getPrimaryButton, so the button's snackbars appear in this screen's host.
    val snackbarHostState = remember { SnackbarHostState() }
    val isLabelDownloading = uiState.isLabelDownloading
    val isPickupAvailable = uiState.isPickupAvailable
    // Read once and reused by the body branch; the button list checks the same mode directly. If
    // neither button applies, the list is empty and null is passed instead of an empty list.
    val isPickUp = uiState.dropOffMode == DropOffMode.PICK_UP
    // The pick-up section button is added only when a pickup point exists; the label button is
    // added only when a label URL exists and the mode is not pick-up.
    ComposeHost(
        modifier = modifier,
        floatingActionButtons = listOfNotNull(
            (@Composable { buttonModifier: Modifier ->
                PickUpPointSection(
                    preparation = uiState,
                    isLabelDownloading = isLabelDownloading,
                    isPickUpAvailable = isPickupAvailable,
                    onShowDetails = onShowNearByPickupDriveClicked,
                    onDismissAction = onDismiss,
                    modifier = buttonModifier,
                )
            }).takeIf { uiState.pickupPoint != null },
            uiState.labelUrl.takeIf { uiState.dropOffMode != DropOffMode.PICK_UP }
                ?.let { labelUrl ->
                    uiState.getPrimaryButton(
                        onDownloadErrorDismissed = { onLabelErrorDismissed() },
                        onShowDetails = {
                            showLabelInBrowser(labelUrl)
                        },
                        closeOrNavigateToTransactionDetails = {
                            closeOrNavigateToTransactionDetails(it)
                        },
                        onDismiss = onDismiss,
                        onDownloadLabelError = onLabelErrorAction,
                        snackbarHostState = snackbarHostState,
                        labelLoadingFailed = uiState.labelLoadingFailed,
                        downloadLabelInBrowser = {
                            showLabelInBrowser.invoke(labelUrl)
                        }
                    )
                }
        ).takeIf { it.isNotEmpty() },

        topBar = {
            TopBar(onCloseClicked = onDismiss)
        },
        snackbarHostState = snackbarHostState,
        content = { paddingValues ->
            val carrier = uiState.carrier
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .consumeWindowInsets(paddingValues)
                    .navigationBarsPadding(),
            ) {
                // Only the drop-off mode picks between the pick-up layout and the drop-off layout;
                // isPickupAvailable matters only inside the pick-up branch.
                if (isPickUp) {
                    // The null check means the pickup point section is only built with an existing
                    // point, even when pick-up is reported as available.
                    if (isPickupAvailable && uiState.pickupPoint != null) {
                        // The last argument forwards diffusionToken, which the callback type
                        // allows to be null.
                        RenbeLioPointSection(
                            uiState.pickupPoint,
                            showRelaisColisXLAdvices,
                            { onShowNearByPickupDriveClicked(uiState.diffusionToken) },
                        )
                    } else {
                        // Reached when pick-up is unavailable or no pickup point is set, so the
                        // user still gets the advice link.
                        RelaisColisXLAdvices(showRelaisColisXLAdvices)
                    }
                } else {
                    // The raw carrier string is passed through, and the same value is compared
                    // below to decide on the extra relay section.
                    DropOffInstructions(carrier)
                    // Mondial Relay parcels also list the participating relay points
                    if (carrier == "mondial_relay") {
                        // Separates the drop-off instructions from the relay point block, and only
                        // appears when that block is shown.
                        VerticalSpacer(24.dp)
                        // Title, description and link all come straight from the state, and the
                        // click goes to showParticipatingRelayPoints.
                        ParticipatingRelayPoints(
                            uiState.relayPointsTitle,
                            uiState.relayPointsDescription,
                            uiState.relayPointsLink,
                            showParticipatingRelayPoints,
                        )
                    }
                }
            }
        },
    )
}
