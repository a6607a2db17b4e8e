/*
 * Renders a full-width labelled checkbox for a filter, with the box placed by ContentSide.Start
 * and a label row as its content. The checked state and the click handling stay with the caller,
 * which must flip isChecked itself. An optional facet value is shown after the label.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.components.toggles.ContentSide

@Composable
internal fun FilterCheckBox(
    isChecked: Boolean,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    facet: Long? = null,
) {
    CheckboxLabelled(
        state = ToggleableState(isChecked),
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        contentSide = ContentSide.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight of 1f with fill set to false lets the label take at most the space left
            // after the facet. A long label is squeezed instead of pushing the facet out, while a
            // short label keeps its own width.
            Text(
                modifier = Modifier
                    .weight(1f, false),
                text = label
            )

            // When facet is null, nothing is drawn after the label.
            facet?.let {
                FilterFacet(
                    value = it,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
    }
}
