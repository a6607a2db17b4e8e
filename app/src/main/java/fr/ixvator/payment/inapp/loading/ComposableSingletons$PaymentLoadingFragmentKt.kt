/*
 * Holds two composable lambdas; the second renders the first, a LoadingScreen, inside
 * LighthouseTheme with false as its first argument, reading that var each time it runs.
 */
package fr.ixvator.payment.inapp.loading

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.theme.LighthouseTheme

// Composable content shown by PaymentLoadingFragment
internal object `ComposableSingletons$PaymentLoadingFragmentKt` {
    var `lambda-1`: @Composable () -> Unit = {
        LoadingScreen()
    }

    var `lambda-2`: @Composable () -> Unit = {
        LighthouseTheme(false, content = `lambda-1`)
    }
}
