/*
 * Implements the card factory by returning a lambda that renders DaltaVelComponent with the
 * captured modifier and click handler.
 */
package fr.ixvator.features.daltavel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.daltavel.ui.account.DaltaVelComponent
import javax.inject.Inject

class DaltaVelCardComposableImpl @Inject constructor() : DaltaVelCardComposable {
    override fun newComposable(modifier: Modifier, onClick: () -> Unit): @Composable () -> Unit {
        // Nothing is composed here; the component runs only when the caller invokes the returned
        // lambda inside a composition.
        return {
            DaltaVelComponent(
                modifier = modifier,
                onClick = onClick
            )
        }
    }
}
