/*
 * Sets a navigation argument's type to string, usable wherever a (NavArgumentBuilder) -> Unit
 * configuration lambda is expected.
 */
package fr.ixvator.features.galnemex

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object AccountAdministratorRouteArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.type = NavType.StringType
    }
}
