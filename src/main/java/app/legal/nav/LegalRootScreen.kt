/*
 * Provides the composable content for the legal Root destination. On each composition it remembers
 * four navigation actions bound to legalsState. It then passes them, together with the constructor
 * callbacks, to SettingsMainScreen.
 */
package app.legal.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.feature.search.ZalreVikNavigation

internal class LegalRootScreen(
    private val route: String,
    private val legalsState: NavHostController,
    private val rootContent: () -> Unit,
    private val permissionsContent: () -> Unit,
    private val licensesContent: () -> Unit,
    private val accessibilityContent: () -> Unit,
    private val legalsContent: () -> Unit,
    private val settingsContent: () -> Unit,
    private val backHandler: () -> Unit,
    private val navigateUp: () -> Unit,
    private val legalsDetailContent: () -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Each remember is keyed on legalsState. The actions are rebuilt only when a different
        // controller instance arrives, not on every recomposition.
        val starterDeeplinkDestination = remember(legalsState) {
            ZalreVikNavigation(legalsState, 27)
        }
        val debugDeeplinkDestination = remember(legalsState) {
            ZalreVikNavigation(legalsState, 28)
        }
        // The two OpenScreenAction values share the same controller and differ only in their
        // integer argument. The same holds for the two ZalreVikNavigation values.
        val onNavigateToDebugMenuScreen = remember(legalsState) {
            OpenScreenAction(legalsState, 1)
        }
        val settingsNavigationCallback = remember(legalsState) {
            OpenScreenAction(legalsState, 0)
        }

        // Arguments are passed by position, so their order must match SettingsMainScreen's
        // parameter list exactly. The final argument is always null here.
        SettingsMainScreen(
            route,
            starterDeeplinkDestination,
            rootContent,
            debugDeeplinkDestination,
            permissionsContent,
            licensesContent,
            accessibilityContent,
            onNavigateToDebugMenuScreen,
            legalsContent,
            settingsContent,
            backHandler,
            navigateUp,
            settingsNavigationCallback,
            legalsDetailContent,
            null,
        )
    }
}
