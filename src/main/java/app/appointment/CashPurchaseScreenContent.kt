/*
 * Holds the screen state and every callback so that a navigation destination can render the cash
 * purchase screen with them; the animation scope, back-stack entry and changed flags it receives
 * are not passed on.
 */
package app.appointment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

class CashPurchaseScreenContent(
    val state: AppointmentState,
    val onBack: () -> Unit,
    val onSubmit: () -> Unit,
    val onDismiss: () -> Unit,
    val onSlotChange: (Any?) -> Unit,
    val onInfoClick: () -> Unit,
    val onNameChange: (Any?) -> Unit,
    val onEmailChange: (Any?) -> Unit,
    val onPhoneChange: (Any?) -> Unit,
    val modifier: Modifier
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Forwards the stored values in constructor order, with the composer and two fixed zeros
        // as the last arguments.
        CashPurchaseScreens.cashPurchaseScreen(
            state,
            onBack,
            onSubmit,
            onDismiss,
            onSlotChange,
            onInfoClick,
            onNameChange,
            onEmailChange,
            onPhoneChange,
            modifier,
            composer,
            0,
            0
        )
    }
}
