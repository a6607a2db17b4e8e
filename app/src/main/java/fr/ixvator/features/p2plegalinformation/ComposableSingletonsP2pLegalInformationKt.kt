package fr.ixvator.features.p2plegalinformation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Preview content shown inside PreviewTheme
internal val lambda_1: @Composable ColumnScope.() -> Unit = {
    P2pLegalInformation {
    }
}
