/*
 * Supplies a navigation-argument setup lambda that declares the argument's type as Boolean.
 */
package fr.ixvator.features.galnemex

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object SummaryBoolArgumentConfig : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.BoolType
    }
}
