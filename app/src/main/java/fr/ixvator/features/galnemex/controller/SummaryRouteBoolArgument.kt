/*
 * Supplies a navigation argument builder block that declares the argument's type as a boolean.
 */
package fr.ixvator.features.galnemex.controller

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

private object SummaryRouteBoolArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder): Unit {
        navArgument.type = NavType.BoolType
    }
}
