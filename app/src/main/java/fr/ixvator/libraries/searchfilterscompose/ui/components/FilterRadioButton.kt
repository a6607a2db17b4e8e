/*
 * Wraps a labelled radio button that is always enabled, puts the button on the start side and
 * fills the available width. It holds no state: the caller supplies the selection and reacts to
 * clicks.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.ContentSide
import com.fenlelia.spark.components.toggles.RadioButtonLabelled

@Composable
internal fun FilterRadioButton(
    selected: Boolean,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before fillMaxWidth, so the row always takes the full
    // width.
    RadioButtonLabelled(
        modifier = modifier.fillMaxWidth(),
        enabled = true,
        contentSide = ContentSide.Start,
        selected = selected,
        onClick = onClick,
    ) {
        // Start padding keeps the label 16 dp from the button.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            text = label,
        )
    }
}
