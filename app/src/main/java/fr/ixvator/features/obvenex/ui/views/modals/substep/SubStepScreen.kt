/*
 * Lays out a sub-step screen as a padded column that fills the available space, with an optional
 * header, the required main content and then an optional footer, 16 dp apart. A null header or
 * footer emits nothing, so no gap is reserved for it.
 */
package fr.ixvator.features.obvenex.ui.views.modals.substep

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SubStepScreen(
    screenContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    headerContent: (@Composable () -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        headerContent?.invoke()
        screenContent()
        footerContent?.invoke()
    }
}
