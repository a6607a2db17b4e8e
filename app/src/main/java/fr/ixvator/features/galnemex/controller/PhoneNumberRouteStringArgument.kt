/*
 * Supplies a navigation argument builder block that declares the argument's type as a plain
 * string.
 */
package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

private object PhoneNumberRouteStringArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder): Unit {
        navArgument.type = NavType.StringType
    }
}
