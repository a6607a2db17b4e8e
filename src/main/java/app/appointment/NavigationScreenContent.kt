/*
 * Renders the confirmation screen when kind is 0 and the error screen for any other kind, passing
 * on the stored modifier and click callback; the navigation arguments and changed flags are
 * ignored.
 */
package app.appointment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

class NavigationScreenContent(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val kind: Int
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            0 -> CashPurchaseScreens.confirmationScreen(0, 0, composer, modifier, onClick)
            else -> CashPurchaseScreens.errorScreen(0, 0, composer, modifier, onClick)
        }
    }
}
