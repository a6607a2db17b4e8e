package fr.ixvator.libraries.bdcui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Content rendered inside PreviewTheme, using all default arguments.
@Composable
fun ColumnScope.BundleAwarenessPreviewContent() {
    // Relies on BundleAwareness defaults, so the preview follows any change to them.
    BundleAwareness()
}
