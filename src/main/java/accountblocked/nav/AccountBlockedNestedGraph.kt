/*
 * Keeps the navigator and savedSearchUtils, and exposes a nested NavGraph on NavHostController
 * through an AppFacade delegate tagged with a caller name.
 */
package accountblocked.nav

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.ads.sync.ServiceAdapter
import app.interop.AppFacade
import dependencies.GraphDependencies

public class AccountBlockedNestedGraph public constructor(
    private val navigator: ServiceAdapter,
    private val savedSearchUtils: SavedSearchUtils,
    graphDependencies: GraphDependencies,
) {
    public val NavHostController.accountBlockedProvidePhoneNumberNestedGraph: NavGraph by AppFacade(
        caller = "AccountBlockedProvidePhoneNumberRoot",
    )
}
