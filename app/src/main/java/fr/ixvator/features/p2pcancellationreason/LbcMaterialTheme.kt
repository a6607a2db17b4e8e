package fr.ixvator.features.p2pcancellationreason

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * The theme the cancellation activities set their content in: the app's [LighthouseTheme].
 */
@Composable
internal fun LbcMaterialTheme(content: @Composable () -> Unit) {
    LighthouseTheme(content = content)
}
