/*
 * Renders a multi-select picker for one Feature: its label, a fixed subtitle, then a wrapping row
 * of square chips, one per entry of values. Each pair shows its first element and is matched and
 * reported by its second. Chip colours come from selectedMinValue and selectedMaxValue at each
 * composition, and a tap passes the feature and a list of selected values to onUpdateRanges; no
 * state is remembered here.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim4
import com.google.accompanist.flowlayout.FlowRow
import fr.ixvator.libraries.searchfilterscompose.R
import fr.ixvator.repositories.formsdata.entities.Feature
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun FormMultiSelectView(
    feature: Feature,
    values: ImmutableList<Pair<String, String?>>,
    onUpdateRanges: (label: Feature, selectedRanges: List<String>) -> Unit,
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
            text = stringResource(R.string.searchfilters_form_multi_select_subtitle),
            modifier = Modifier.padding(top = 16.dp),
            style = SparkTheme.typography.body2
        )
        FlowRow(
            modifier = Modifier.padding(top = 16.dp),
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 8.dp
        ) {
            // Rebuilt from the two bounds on each composition and shared by every chip's click
            // handler: min "2" and max "2" give ["2"], while min null and max "4" give ["4"].
            val selectedRanges = mutableListOf<String>()
            selectedMinValue?.let { selectedRanges.add(it) }
            selectedMaxValue?.let {
                if (it != selectedMinValue) {
                    selectedRanges.add(it)
                }
            }

            // Selection matches on pair.second, and the range check compares the list index with
            // the positions of the items whose second value equals the selected min and max.
            values.forEachIndexed { index, pair ->
                var isSelected = selectedMinValue == pair.second || selectedMaxValue == pair.second

                // An item lies in the range when its index is between the selected min (inclusive) and max (exclusive)
                var isInRange = false
                selectedMinValue?.let { min ->
                    selectedMaxValue?.let { max ->
                        val indexValue = index
                        // Positions in values of the selected min and max; -1 when not found.
                        val minValue = values.indexOfFirst { it.second == min }
                        val maxValue = values.indexOfFirst { it.second == max }

                        // With seconds 1, 2, 3, 4, min "2" and max "4" give positions 1 and 3, so
                        // indexes 1 and 2 are in range and index 3 is only selected; a bound
                        // missing from values yields -1 and no chip is in range.
                        if (minValue in 0..indexValue && indexValue < maxValue) {
                            isInRange = true
                        }
                    }
                }

                // The fill highlights chips that are selected or in range, and only the border
                // colour separates the selected bounds from the chips between them.
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(shape = RoundedCornerShape(16.dp))
                        .background(
                            color = if (isSelected.not() && isInRange.not()) {
                                Color.White
                            } else {
                                SparkTheme.colors.mainContainer
                            }
                        )
                        .border(
                            width = 1.dp,
                            color = if (isSelected) {
                                SparkTheme.colors.main
                            } else {
                                SparkTheme.colors.neutral.dim4
                            },
                            shape = RoundedCornerShape(16.dp)
                        )
                        .clickable {
                            // Once two values are held, a tap appends the clicked value without
                            // toggling, so the callback gets three entries: min, max, then the
                            // clicked value, possibly repeating a bound.
                            if (selectedRanges.size == 2) {
                                pair.second?.let { selectedRanges.add(it) }
                            } else {
                                // Otherwise the tap toggles: with ["2"], tapping "2" reports an
                                // empty list and tapping "3" reports ["2", "3"]; a null second
                                // value leaves the list unchanged.
                                isSelected = !isSelected
                                pair.second?.let {
                                    if (isSelected) {
                                        selectedRanges.add(it)
                                    } else {
                                        selectedRanges.remove(it)
                                    }
                                }
                            }
                            // Runs on every tap, even when the list did not change, and is the
                            // only way a tap reaches outside this composable.
                            onUpdateRanges(feature, selectedRanges)
                        }
                ) {
                    // Uses the same selected-or-in-range test as the fill, so the text switches to
                    // the main colour together with the background.
                    Text(
                        text = pair.first,
                        modifier = Modifier.align(Alignment.Center),
                        color = if (isSelected.not() && isInRange.not()) {
                            SparkTheme.colors.onSurface
                        } else {
                            SparkTheme.colors.main
                        },
                        style = SparkTheme.typography.body1
                    )
                }
            }
        }
    }
}
