/*
 * Renders the unavailability confirmation screen from two saved-state flows on the view model: a
 * loading indicator is shown until the view model clears the loader flag, then the dialog appears.
 * The dialog wraps DialogHost and passes its three click callbacks and the serenity-pack flag
 * through to it.
 */
package app.config5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.lambdas.DialogHost
import app.lanmetra.creation.LoadingIndicator
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityVersion

/**
 * Vehicle unavailability confirmation dialog.
 */
@Composable
internal fun ConfirmUnavailabilityDialog(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    isSerenityPack: Boolean
) {
    DialogHost(
        onCloseClick = onCloseClick,
        modifier = modifier,
        confirmButton = { ConfirmButton(onClick = onConfirmClick) },
        cancelButton = { CancelButton(onClick = onCancelClick) },
        content = { ScreenPreview(routeSpec = isSerenityPack) }
    )
}

@Composable
internal fun ConfirmVehicleUnavailabilityScreen(
    viewModel: ConfirmVehicleUnavailabilityViewModel = hiltViewModel()
) {
    // The loader flag defaults to true, so the indicator shows until the view model writes false
    // under this same key after resolving the version.
    val isLoading by viewModel.savedStateHandle
        .getStateFlow("saved_state:loader_visibility", true)
        .collectAsStateWithLifecycle()
    // A version with false is used until the view model stores the resolved one under this key.
    val version by viewModel.savedStateHandle
        .getStateFlow("saved_state:version", ConfirmVehicleUnavailabilityVersion(false))
        .collectAsStateWithLifecycle()

    if (isLoading) {
        LoadingIndicator()
    } else {
        // Closing calls onCancelClick, while the cancel button calls
        // onConfirmVehicleAvailabilityClick. Keying remember on the view model keeps the same
        // lambda instances across recompositions.
        ConfirmUnavailabilityDialog(
            isSerenityPack = version.isSerenityPack,
            onCloseClick = remember(viewModel) { viewModel::onCancelClick },
            onConfirmClick = remember(viewModel) { viewModel::onConfirmVehicleUnavailabilityClick },
            onCancelClick = remember(viewModel) { viewModel::onConfirmVehicleAvailabilityClick }
        )
    }
}
