/*
 * Forwards the dashboard view model's one-shot events to navigation callbacks and draws the
 * dashboard inside the app theme. renderScreen starts one event collector when it enters
 * composition, then hands the view model to DashboardPartScaffold, which reads screen state from
 * it. renderDisplay takes the Display state and fills the ordered slots of a SpacedBox with the
 * header, the caller's account and advert content, the advert section and the logout button.
 */
package account.portal.part

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartScreenState
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartViewModel
import snackbar.AppSnackbarHostState
import theme.AppTheme

@Composable
internal fun renderScreen(
    viewModel: DashboardPartViewModel,
    snackbarHostState: AppSnackbarHostState,
    showLogout: () -> Unit,
    showLogoutWithAccountDissociation: (String) -> Unit,
    modifier: Modifier,
    navigateToProfile: () -> Unit,
    navigateToSettings: () -> Unit,
    accountContent: @Composable () -> Unit,
    navigateToHelp: () -> Unit,
    navigateToSecurity: () -> Unit,
    advertContent: @Composable () -> Unit,
    navigateToNotifications: () -> Unit,
    openUrl: (String) -> Unit,
    openDeeplink: (String) -> Unit,
    footerContent: @Composable () -> Unit,
) {
    // The lifecycle must be read here because LocalLifecycleOwner is a composition local, and the
    // suspend block of LaunchedEffect below cannot read composition locals.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Dispatches the view model's one-shot events to the navigation callbacks.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once and is cancelled when renderScreen leaves
        // composition. Recomposing with new callbacks does not restart it, so the callbacks
        // captured the first time stay in use.
        collectDashboardPartEvents(
            lifecycle,
            viewModel,
            navigateToSettings,
            openDeeplink,
            navigateToProfile,
            navigateToHelp,
            navigateToSecurity,
            navigateToNotifications,
            showLogout,
            showLogoutWithAccountDissociation,
        )
    }
    AppTheme(useDynamicColors = false) {
        // openUrl is the only callback passed to the scaffold. The navigation and logout callbacks
        // reach the screen only through the event collector above.
        DashboardPartScaffold(
            advertContent,
            snackbarHostState,
            viewModel,
            accountContent,
            footerContent,
            openUrl,
        )
    }
}

@Composable
internal fun renderDisplay(
    state: DashboardPartScreenState.Display,
    modifier: Modifier,
    accountContent: @Composable () -> Unit,
    advertContent: @Composable () -> Unit,
    onProfileClick: () -> Unit,
    onAdvertClick: (String) -> Unit,
    onLogoutClick: () -> Unit,
    onHelpClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // Arguments are positional, so their order sets the slot order: header, accountContent,
    // advertContent, AdvertSection, then LogoutButton.
    SpacedBox(
        modifier,
        { AccountHeader(state, onProfileClick, onHelpClick, onLinkClick) },
        accountContent,
        advertContent,
        { AdvertSection(state, onAdvertClick) },
        { LogoutButton(onLogoutClick) },
    )
}
