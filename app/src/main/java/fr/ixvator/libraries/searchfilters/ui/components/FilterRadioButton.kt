/*
 * Draws a full-width labelled radio button whose selected state is owned by the caller, while taps
 * only reach onClick.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.ContentSide
import com.fenlelia.spark.components.toggles.RadioButtonLabelled

@Composable
internal fun FilterRadioButton(selected: Boolean, label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Enabled is fixed at true, so this button can never be shown disabled.
    RadioButtonLabelled(
        selected = selected,
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = true,
        contentSide = ContentSide.Start,
    ) {
        // The label fills the row and starts 16dp in, leaving a gap next to the radio control.
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
        )
    }
}
