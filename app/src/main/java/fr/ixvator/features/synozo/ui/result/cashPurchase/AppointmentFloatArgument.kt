/*
 * Sets a navigation argument's type to float, so its value is read as a Float rather than text.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object AppointmentFloatArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.FloatType
    }
}
