/*
 * Provides the payout-done screen as composable content, wrapped in LighthouseTheme.
 */
package fr.ixvator.features.cyvaza.ui.payout.done

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.theme.LighthouseTheme

internal val payoutDoneContent: @Composable () -> Unit = {
    LighthouseTheme {
        PayoutDoneScreen()
    }
}
