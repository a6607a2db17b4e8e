/*
 * Renders a label, one checkbox per option and a full-width done button in a padded column.
 * Selection is kept locally: each checkbox holds its own checked flag, while a shared list records
 * selected options in the order they were checked. Nothing leaves the composable until the button
 * passes that list to onValueChange. Both pieces of state are seeded from chosenValues only on
 * first composition.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.jobdirectapply.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun MultiSelectValuesBottomSheet(
    bottomSheetType: BottomSheetType.MultiSelectCheckboxes,
    onValueChange: (ImmutableList<String>) -> Unit,
    modifier: Modifier = Modifier
) {
    // Seeded once from chosenValues; remember has no key, so a later bottomSheetType with
    // different chosenValues does not reset this list while the composable stays in composition.
    var selectedValues by remember {
        mutableStateOf<List<String>>(bottomSheetType.chosenValues.toMutableList())
    }
    Column(
        modifier = modifier
            .padding(horizontal = Layout.bodyMargin)
    ) {
        Text(
            text = bottomSheetType.label,
            style = SparkTheme.typography.body2.highlight
        )
        bottomSheetType.options.forEach { option ->
            val isSelected = remember {
                // Per-option flag, also remembered without a key; it stays in step with
                // selectedValues only through the onClick below.
                mutableStateOf(bottomSheetType.chosenValues.contains(option))
            }
            CheckboxLabelled(
                state = ToggleableState(isSelected.value),
                enabled = true,
                onClick = {
                    isSelected.value = !isSelected.value
                    if (isSelected.value) {
                        // Appending puts newly checked options last, e.g. chosen [A], then tapping
                        // C then B gives [A, C, B].
                        selectedValues += option
                    } else {
                        selectedValues -= option
                    }
                }
            ) {
                Text(text = option)
            }
        }
        // The selection is reported only on this click, as an immutable copy of selectedValues.
        ButtonFilled(
            text = stringResource(R.string.job_direct_apply_select_done),
            intent = ButtonIntent.Main,
            onClick = {
                onValueChange(selectedValues.toImmutableList())
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
