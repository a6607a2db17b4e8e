/*
 * Declares a navigation argument string-typed; the value arrives as text with no numeric or
 * boolean conversion.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object AppointmentStringArgument3 : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
