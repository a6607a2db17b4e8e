/*
 * Adds one navigation graph to a NavGraphBuilder, chosen by an index fixed at construction,
 * passing the graph the nav controller from the RouteTransitionProvider.
 */
package biometric

import androidx.navigation.NavGraphBuilder
import sdk.addDefaultGraph
import sdk.addPrimaryGraph
import sdk.addSecondaryGraph
import sdk.addTertiaryGraph

/**
 * NavHost content: adds the graph selected by [routeIndex], built with the
 * [RouteTransitionProvider]'s nav controller.
 */
internal class NavHostRouteBuilder(
    private val routeTransition: RouteTransitionProvider,
    private val routeIndex: Int,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Indexes 0, 1 and 2 pick the primary, secondary and tertiary graphs; any other value,
        // such as 3 or -1, falls to the default graph.
        when (routeIndex) {
            0 -> navGraphBuilder.addPrimaryGraph(routeTransition.navController)
            1 -> navGraphBuilder.addSecondaryGraph(routeTransition.navController)
            2 -> navGraphBuilder.addTertiaryGraph(routeTransition.navController)
            else -> navGraphBuilder.addDefaultGraph(routeTransition.navController)
        }
    }
}
