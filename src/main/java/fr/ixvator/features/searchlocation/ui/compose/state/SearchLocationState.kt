/*
 * Bundles the whole search-location screen into one immutable value; loader and content are always
 * present, while the snackbar and settings-resolution fields may be null.
 */
package fr.ixvator.features.searchlocation.ui.compose.state

import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel

data class SearchLocationState(
    val loaderEvent: SearchLocationViewModel.LoaderEvent,
    val contentState: SearchLocationContentState,
    val isButtonBarVisible: Boolean,
    val buttonBarState: SearchLocationButtonBarState,
    val snackbarEvent: SearchLocationViewModel.SnackbarEvent?,
    val requiredSettingsResolution: SearchLocationViewModel.UserLocationState.SettingsResolutionRequired?
)
