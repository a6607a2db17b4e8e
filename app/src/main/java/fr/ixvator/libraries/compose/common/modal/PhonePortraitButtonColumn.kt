/*
 * Stacks a modal's main button above its support button for phone portrait, both stretched to the
 * padded width; each instance is a composable lambda invoked where content is expected.
 */
package fr.ixvator.libraries.compose.common.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class PhonePortraitButtonColumn(
    private val navigationBarPadding: PaddingValues,
    private val mainButton: @Composable (Modifier) -> Unit,
    private val supportButton: @Composable (Modifier) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding accumulates in chain order: 24dp on each side, then the navigation bar insets,
        // then 16dp top and bottom inside those.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(navigationBarPadding)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(
                space = 16.dp,
                alignment = Alignment.Bottom
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Main is emitted first, so it renders on top, with a 16dp gap before the support
            // button.
            mainButton(Modifier.fillMaxWidth())
            supportButton(Modifier.fillMaxWidth())
        }
    }
}
