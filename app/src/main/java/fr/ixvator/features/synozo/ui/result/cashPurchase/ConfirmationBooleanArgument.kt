/*
 * Sets a navigation argument's type to boolean, so the route value is read as true or false.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object ConfirmationBooleanArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.BoolType
    }
}
