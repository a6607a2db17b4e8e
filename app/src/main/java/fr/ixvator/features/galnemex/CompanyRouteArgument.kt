/*
 * Configures a navigation argument to use the NavType that CompanyArgs exposes as NavigationType,
 * instead of a built-in string type.
 */
package fr.ixvator.features.galnemex

import androidx.navigation.NavArgumentBuilder
import fr.ixvator.features.galnemex.company.CompanyArgs

internal object CompanyRouteArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.type = CompanyArgs.NavigationType
    }
}
