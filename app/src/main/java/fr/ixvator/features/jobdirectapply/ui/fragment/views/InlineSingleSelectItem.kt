/*
 * Shows one labelled radio button per option of a select item, stacked vertically, and keeps the
 * chosen option in local Compose state. Clicking an option clears focus, marks it selected and
 * passes its text to the item's answer callback.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem

@Composable
fun InlineSingleSelectItem(
    selectItem: JobIxdeVanViewItem.Select,
    localFocus: FocusManager,
    modifier: Modifier = Modifier
) {
    // Set once from selectItem.value. Because remember has no keys, a later change to that value
    // does not reset the selection shown here.
    var selectedValue by remember { mutableStateOf(selectItem.value) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An option counts as selected when its label text equals selectedValue, so duplicate
        // options would appear selected together.
        selectItem.options.forEach { text ->
            RadioButtonLabelled(
                selected = selectedValue == text,
                onClick = {
                    localFocus.clearFocus()
                    selectedValue = text
                    selectItem.onAnswerAction(text)
                },
                enabled = true
            ) {
                Text(text = text)
            }
        }
    }
}
