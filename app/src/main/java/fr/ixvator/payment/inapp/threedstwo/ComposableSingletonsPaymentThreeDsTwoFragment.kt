/*
 * Stores composable lambdas: one draws the loading screen, the other reuses it as the content of
 * the app theme.
 */
package fr.ixvator.payment.inapp.threedstwo

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.theme.LighthouseTheme

internal object `ComposableSingletons$PaymentThreeDsTwoFragmentKt` {
  internal var lambda_1: @Composable () -> Unit = @Composable {
    LoadingScreen()
  }

  // Loading screen wrapped in the app theme
  internal var lambda_2: @Composable () -> Unit = @Composable {
    // Relies on lambda_1 being declared above, so it is initialized first.
    LighthouseTheme(false, content = lambda_1)
  }
}
