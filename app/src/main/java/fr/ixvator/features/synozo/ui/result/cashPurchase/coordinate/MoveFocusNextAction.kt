/*
 * Callable that moves keyboard focus to the next focusable element, using the Compose focus
 * manager it was given when built.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

@Suppress("PrivatePropertyName")
class MoveFocusNextAction(
    private val focusManager: FocusManager
) : Function0<Unit> {
        override fun invoke() {
            focusManager.moveFocus(FocusDirection.Next)
        }
    }
