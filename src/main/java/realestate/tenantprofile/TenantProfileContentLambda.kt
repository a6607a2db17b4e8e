/*
 * Builds the tenant profile Compose content and a fragment result listener. The content collects
 * the view model's display state and passes it, together with view model callbacks, to the profile
 * screen. It also starts two navigation effects that share the screen's snackbar host state. The
 * listener writes updated links back through the view model's saved state handle.
 */
package realestate.tenantprofile

import android.os.Bundle
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import fr.ixvator.features.dralatra.ui.profile.PrivateSpaceNavigation
import fr.ixvator.features.dralatra.ui.profile.ProLandlordNavigation
import fr.ixvator.features.dralatra.ui.profile.DralaTraFragment
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState
import fr.ixvator.features.dralatra.ui.profile.tenantProfileScreen
import fr.ixvator.libraries.dralatra.model.TenantLandlordLinkUIModel
import app.snackbar.SnackbarHostState
import theme.ShowContentDialog

internal fun DralaTraFragment.tenantProfileContent(): @Composable () -> Unit = {
    ShowContentDialog {
        val displayState = viewModel.displayState.collectAsState()
        // The host state is remembered, so the same instance survives recomposition and the screen
        // and both effects show snackbars through it.
        val snackbarHostState = remember { SnackbarHostState() }
        tenantProfileScreen(
            displayState.value,
            snackbarHostState,
            viewModel::onRentalProfileAccessesClicked,
            viewModel::onDeleteProfileClicked,
            viewModel::onEditProfileClicked,
            viewModel::fetchTenantProfileDocument,
            requireActivity()::finish,
            requireActivity().onBackPressedDispatcher::onBackPressed,
            e_2.d(Modifier, 1.0f),
        )
        // This effect is relaunched each time the display state value changes, and the previous
        // run is cancelled.
        LaunchedEffect(
            displayState.value,
            PrivateSpaceNavigation(this@tenantProfileContent, snackbarHostState, displayState),
        )
        // It uses the same key as the effect above, so both effects restart together when the
        // display changes.
        LaunchedEffect(
            displayState.value,
            ProLandlordNavigation(this@tenantProfileContent, snackbarHostState, displayState),
        )
    }
}

// Puts the returned tenant/landlord links into the displayed private space, if one is shown.
internal fun DralaTraFragment.tenantLandlordLinksResultListener(): (String, Bundle) -> Unit = { _, bundle ->
    val parcelableArrayList: List<TenantLandlordLinkUIModel> =
        bundle.getParcelableArrayList("bundle:tenant_landlord_links") ?: emptyList()
    val dralaTraViewModel = viewModel
    val privateSpace =
        dralaTraViewModel.displayState.value as? TenantProfileDisplayState.PrivateSpace
    if (privateSpace != null) {
        // If the bundle has no links list, an empty list is used here, which clears the private
        // space's links. Any other display state ignores the result.
        dralaTraViewModel.savedStateHandle["saved_state:display"] =
            privateSpace.copy(tenantLandlordLinks = parcelableArrayList)
    }
}
