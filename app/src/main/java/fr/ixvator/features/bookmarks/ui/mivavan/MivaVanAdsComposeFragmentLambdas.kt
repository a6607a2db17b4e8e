package fr.ixvator.features.bookmarks.ui.mivavan

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.theme.LighthouseTheme

// Screen content: the Lighthouse theme wrapping an empty body.
internal val mivaVanAdsContent: @Composable () -> Unit = {
    LighthouseTheme {
    }
}
