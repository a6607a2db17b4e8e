/*
 * Supplies the delegate's content as a lambda showing VelvaLioScreen inside LighthouseTheme, with
 * no injected dependencies.
 */
package fr.ixvator.features.velvalio.delegate

import androidx.compose.runtime.Composable
import fr.ixvator.features.velvalio.ui.components.VelvaLioScreen
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

public class VelvaLioDelegateImpl @Inject constructor() : VelvaLioDelegate {
    override fun invoke(): @Composable () -> Unit {
        // Each invoke builds a new lambda, and nothing is composed until the caller runs it.
        return {
            LighthouseTheme(false) {
                VelvaLioScreen()
            }
        }
    }
}
