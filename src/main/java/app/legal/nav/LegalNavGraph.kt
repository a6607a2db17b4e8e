/*
 * Registers five destinations on a navigation graph builder: Root, Legals, Permissions, Licenses
 * and Accessibility. The class is itself a function of NavGraphBuilder, so an instance can be
 * passed wherever a graph-building lambda is expected. The constructor holds every callback, and
 * Root hands most of them on to LegalRootScreen.
 */
package app.legal.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.licenses.Licenses

class LegalNavGraph(
    private val route: String,
    private val legalsState: NavHostController,
    // Legal root
    private val rootContent: () -> Unit,
    private val permissionsContent: () -> Unit,
    private val licensesContent: () -> Unit,
    private val accessibilityContent: () -> Unit,
    private val legalsContent: () -> Unit,
    private val settingsContent: () -> Unit,
    private val backHandler: () -> Unit,
    private val navigateUp: () -> Unit,
    private val legalsDetailContent: () -> Unit,
    // Legal permissions route
    private val permissionsViewModel: () -> Unit,
    // Legal licenses route
    private val licensesViewModel: Licenses,
    private val accessibilityViewModel: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) : (NavGraphBuilder) -> Unit {

    /**
     * Route names are fixed string literals, so any navigation call to these screens must use
     * exactly these strings.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Root's content is a LegalRootScreen object rather than a lambda. This works because that
        // class implements the composable content function type that composable expects.
        builder.composable(
            route = "Root",
            content = LegalRootScreen(
                route = route,
                legalsState = legalsState,
                rootContent = rootContent,
                permissionsContent = permissionsContent,
                licensesContent = licensesContent,
                accessibilityContent = accessibilityContent,
                legalsContent = legalsContent,
                settingsContent = settingsContent,
                backHandler = backHandler,
                navigateUp = navigateUp,
                legalsDetailContent = legalsDetailContent
            )
        )
        // Legals is the only destination here that receives none of the constructor values.
        builder.composable(route = "Legals") {
            LegalsScreen()
        }
        builder.composable(route = "Permissions") {
            PermissionsScreen(permissionsViewModel)
        }
        builder.composable(route = "Licenses") {
            LicensesScreen(licensesViewModel)
        }
        builder.composable(route = "Accessibility") {
            // Accessibility receives rootContent in addition to its own content lambda.
            AccessibilityScreen(accessibilityViewModel, rootContent)
        }
    }
}
