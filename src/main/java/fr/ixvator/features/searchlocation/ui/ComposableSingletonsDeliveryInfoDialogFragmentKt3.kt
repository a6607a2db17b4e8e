/*
 * Themes the dialog content by passing lambda2, the rounded surface, to LighthouseTheme as its
 * content.
 */
package fr.ixvator.features.searchlocation.ui

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.theme.LighthouseTheme

// Themed root of the dialog content.
internal object ComposableSingletonsDeliveryInfoDialogFragmentKt3 {
    val content: @Composable () -> Unit = {
        LighthouseTheme(content = ComposableSingletonsDeliveryInfoDialogFragmentKt.lambda2)
    }
}
