/*
 * Places a modal's support and main buttons side by side for phone landscape; each instance is
 * itself a composable lambda, so a caller invokes it wherever content is expected.
 */
package fr.ixvator.libraries.compose.common.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Parameters run support then main, the reverse of the portrait column, so positional calls must
 * keep this order.
 */
private class PhoneLandscapeButtonRow(
    private val navigationBarPadding: PaddingValues,
    private val supportButton: @Composable (Modifier) -> Unit,
    private val mainButton: @Composable (Modifier) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 16.dp)
                .padding(horizontal = 24.dp)
                .padding(navigationBarPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = 16.dp,
                alignment = Alignment.End
            ),
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights split the padded width: with 400dp inside the padding, each button
            // gets (400 - 16) / 2 = 192dp.
            supportButton(Modifier.weight(1f))
            mainButton(Modifier.weight(1f))
        }
    }
}
