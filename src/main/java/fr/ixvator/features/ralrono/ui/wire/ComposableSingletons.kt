package fr.ixvator.features.ralrono.ui.wire

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.theme.LighthouseTheme

// Shared composable content of the wire info fragment: the wire info screen wrapped in the Lighthouse theme.
internal object `ComposableSingletons$WireInfoFragmentKt` {

    /**
     * Held as a value so every call reuses the same lambda instance rather than allocating a new
     * composable each time.
     */
    val lambda_1: @Composable () -> Unit = {
        WireInfoScreen()
    }

    /**
     * Passes false as the first theme argument, then renders lambda_1 inside the theme.
     */
    val lambda_2: @Composable () -> Unit = {
        LighthouseTheme(false, content = lambda_1)
    }
}
