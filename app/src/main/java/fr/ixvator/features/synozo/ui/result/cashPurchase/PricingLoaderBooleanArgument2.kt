/*
 * Marks a navigation argument as boolean-typed, so the value is delivered as true or false.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object PricingLoaderBooleanArgument2 : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.BoolType
    }
}
