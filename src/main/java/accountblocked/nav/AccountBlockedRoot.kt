/*
 * Holds the objects the account-blocked flow hands to its screens and exposes that flow's nested
 * navigation graph. The graph is reached through an extension property on a NavHostController,
 * whose reads are delegated to an AppFacade created with a fixed key.
 */
package accountblocked.nav

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.interop.AppFacade
import app.login4.ServiceFactory

class AccountBlockedRoot internal constructor(
    val navigationTarget: AccountBlockedNavigationTarget,
    val viewModel: CrashReportingSettingsTask,
    val navigator: BiometricEnrollmentHolder,
    val onNavigate: AccountBlockedNavigationHandler,
    val screenHandler: AccountBlockedScreenHandler,
    val stateHolder: DallaNoFactoryHolder,
    graphProperties: AccountBlockedGraphProperties,
    serviceFactory: ServiceFactory,
) {
    private val graphHolder: AppFacade<NavHostController, NavGraph> =
        AppFacade(key = "AccountBlockedRoot")

    /**
     * Only callable with this root in scope, for example with(root) {
     * navController.accountBlockedNestedGraph }; each read goes through graphHolder's delegate
     * logic.
     */
    val NavHostController.accountBlockedNestedGraph: NavGraph by graphHolder
}
