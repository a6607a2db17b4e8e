/*
 * Unpacks a ParcelPreparation state into the separate fields that the lower-level
 * PickUpPointSection takes, and passes the download state, availability flag and callbacks through
 * unchanged.
 */
package adview.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState

@Composable
internal fun PickUpPointSection(
    preparation: ParcelPreparationViewModelUiState.ParcelPreparation,
    isLabelDownloading: Boolean,
    isPickUpAvailable: Boolean,
    onShowDetails: (String?) -> Unit,
    onDismissAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // requireNotNull throws IllegalArgumentException when pickupPoint is null;
    // ParcelPreparationContent only adds this button when pickupPoint is set.
    PickUpPointSection(
        pickupPoint = requireNotNull(preparation.pickupPoint),
        pickUpDate = preparation.pickUpDate,
        isLabelDownloading = isLabelDownloading,
        labelLoadingFailed = preparation.labelLoadingFailed,
        isPickUpAvailable = isPickUpAvailable,
        onShowDetails = onShowDetails,
        onDismissAction = onDismissAction,
        diffusionToken = preparation.diffusionToken,
        modifier = modifier,
    )
}
