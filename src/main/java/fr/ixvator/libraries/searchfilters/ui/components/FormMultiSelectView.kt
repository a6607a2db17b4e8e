/*
 * Shows one feature's options as toggle buttons in a wrapping row, under the feature's label and a
 * fixed subtitle, and reports the chosen range bounds on each click. In each option pair, the
 * first value is the button's text and the second is the value compared with the selected bounds.
 * The selection is owned by the caller: this function only reads selectedMinValue and
 * selectedMaxValue. On each click it passes a rebuilt list to onUpdateRanges, and the buttons
 * change only when the caller recomposes with new bounds.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.google.accompanist.flowlayout.FlowRow

import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.searchfilters.R

import kotlinx.collections.immutable.ImmutableList

/**
 * A composable function that represents a form multi-select view.
 *
 * @param modifier optional Modifier for the composable.
 */
@Composable
fun FormMultiSelectView(
    feature: Feature,
    values: ImmutableList<Pair<String, String>>,
    onUpdateRanges: (Feature, List<String>) -> Unit,
    selectedMinValue: String?,
    selectedMaxValue: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(top = 16.dp)
            .padding(bottom = 24.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = feature.label,
            style = SparkTheme.typography.headline2
        )
        Text(
            text = stringResource(id = R.string.searchfilters_form_multi_select_subtitle),
            modifier = Modifier.padding(top = 16.dp),
            style = SparkTheme.typography.body2
        )
        FlowRow(
            modifier = Modifier.padding(top = 16.dp),
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 8.dp
        ) {
            // Rebuilt on every recomposition from the current bounds, so clicks start from what
            // the caller last passed in.
            val selectedValuesWithLabel: MutableList<String> = mutableListOf()
            if (selectedMinValue != null) {
                selectedValuesWithLabel.add(selectedMinValue)
            }
            // A max equal to the min is skipped so a single chosen value is not listed twice.
            if (selectedMaxValue != null && selectedMaxValue != selectedMinValue) {
                selectedValuesWithLabel.add(selectedMaxValue)
            }
            values.forEachIndexed { index, valuePair ->
                var selected = selectedMinValue == valuePair.second || selectedMaxValue == valuePair.second
                // Values strictly between the selected bounds are marked as part of the range
                val marked = if (selectedMinValue != null && selectedMaxValue != null) {
                    // Positions in values of the items whose second value equals each bound; -1
                    // when not found.
                    val start = values.indexOfFirst { it.second == selectedMinValue }
                    // Example: with seconds a, b, c, d, min b and max d, start is 1 and end is 3,
                    // so only c at index 2 is marked.
                    val end = values.indexOfFirst { it.second == selectedMaxValue }
                    // From the min's position (inclusive) to the max's position (exclusive).
                    index < end && start in 0..index
                } else {
                    false
                }
                ToggleableOutlinedButton(
                    label = valuePair.first,
                    state = when {
                        // Selected is checked before Marked, so the min's button, which also
                        // passes the marked test, still shows as selected.
                        selected -> Selected
                        marked -> Marked
                        else -> NotSelected
                    },
                    onClick = {
                        if (selectedValuesWithLabel.size == 2) {
                            // With both bounds already chosen, the clicked value is appended, so
                            // the callback receives three entries.
                            valuePair.second?.let {
                                selectedValuesWithLabel.add(it)
                            }
                        } else {
                            // Flips only this click's local copy, starting from whether this
                            // button was a bound at composition.
                            selected = !selected
                            valuePair.second?.let {
                                if (selected) {
                                    selectedValuesWithLabel.add(it)
                                } else {
                                    // Clicking a current bound drops it from the list sent to the
                                    // caller.
                                    selectedValuesWithLabel.remove(it)
                                }
                            }
                        }
                        onUpdateRanges(feature, selectedValuesWithLabel)
                    }
                )
            }
        }
    }
}
