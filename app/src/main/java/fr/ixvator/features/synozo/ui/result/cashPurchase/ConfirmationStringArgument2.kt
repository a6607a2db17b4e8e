/*
 * Marks a navigation argument as string-typed, so the value is delivered as text without
 * conversion.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object ConfirmationStringArgument2 : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
