/*
 * Sets a navigation argument's type to NavType.StringType, so the route reads its argument as a
 * string.
 */
package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object PasswordRouteNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(templateNavArgument: NavArgumentBuilder) {
        templateNavArgument.type = NavType.StringType
    }
}
