/*
 * Shows a labelled single-select list in which Choice items are radio buttons and Header items are
 * plain text, with an optional text filter above the list. A feature flag chooses between two
 * heading layouts, and both include an action that calls onChoiceSelected(null). Tapping a radio
 * button passes that choice's name to the same callback. The filter query and the filtered list
 * live in remembered state, while the selected flag of each row is always read from the current
 * unfiltered singleSelectItemStates.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.icons.Search
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import fr.ixvator.config.entity.AdLifeFeatureFlags
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState.SingleSelectAnswerState.SingleSelectItemState
import fr.ixvator.libraries.standardlibraryextensions.unaccent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Renders a choice selector with fixed horizontal padding of 16.dp.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SelectFormChoice(
    label: String,
    singleSelectItemStates: ImmutableList<SingleSelectItemState>,
    modifier: Modifier = Modifier,
    isChoiceFilterEnabled: Boolean = false,
    onChoiceSelected: (name: String?) -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The flag only decides how the label and the clearing action are laid out; both branches
        // clear the selection by calling onChoiceSelected(null).
        if (AdLifeFeatureFlags.EnableNewResetSingleSelectButton.isEnabled()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the label take all leftover width, which pushes the reset text
                // to the row's end edge.
                Text(
                    modifier = Modifier.weight(1f),
                    text = label,
                    style = SparkTheme.typography.body1.highlight
                )
                // clip comes before clickable so the click indication stays inside the shape, and
                // padding comes after it so the 8.dp margin is part of the tappable area.
                Text(
                    modifier = Modifier
                        .clip(shape = SparkTheme.shapes.extraSmall)
                        .clickable { onChoiceSelected(null) }
                        .padding(8.dp),
                    text = stringResource(R.string.obvenex_select_field_reset),
                    color = SparkTheme.colors.neutral,
                    style = SparkTheme.typography.body2,
                )
            }
        } else {
            Text(
                text = label,
                style = SparkTheme.typography.body2.highlight
            )
            // In this layout the hint line itself is the clearing action, and
            // minimumTouchTargetSize gives it a larger tap area than the text alone.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .ignoreParentHorizontalPadding(8.dp)
                    .clip(SparkTheme.shapes.extraSmall)
                    .clickable { onChoiceSelected(null) }
                    .minimumTouchTargetSize()
                    .padding(horizontal = 4.dp)
                    .drawBehind {
                        // The stroke is 0.5dp converted to pixels, so density 2 gives a 1px line;
                        // y is then height minus 0.5, which keeps the whole stroke inside the
                        // bounds instead of half below them.
                        val strokeWidth = 0.5f * density
                        val y = size.height - strokeWidth / 2
                        drawLine(Color.Gray, Offset(0f, y), Offset(size.width, y), strokeWidth)
                    },
                text = stringResource(R.string.obvenex_select_field_hint),
            )
        }
        // Keyed on label only, so a new singleSelectItemStates list with the same label keeps the
        // old filtered list until the label changes or the query is edited. Selection is read
        // from the current singleSelectItemStates below.
        var filteredSingleSelectItemStates by remember(label) {
            // The starting value is the full list, so the list shows every item when filtering is
            // disabled or before anything is typed.
            mutableStateOf(singleSelectItemStates)
        }
        if (isChoiceFilterEnabled) {
            // The query is keyed on label like the filtered list, so both reset together.
            var filterQueryValue by remember(label) {
                mutableStateOf("")
            }
            // Each edit filters the full singleSelectItemStates again, not the previous result, so
            // deleting characters brings hidden items back.
            TextField(
                value = filterQueryValue,
                onValueChange = { value ->
                    filterQueryValue = value
                    filteredSingleSelectItemStates = singleSelectItemStates
                        .filter {
                            // The query is escaped, so characters such as "." or "(" match only
                            // themselves. Both the query and the label pass through unaccent, and
                            // IGNORE_CASE makes "PAR" match "Paris". The regex is rebuilt for
                            // every item the filter visits.
                            val newRegex = (
                                    "(" + Regex.escape(value.unaccent()) + ")"
                                    ).toRegex(RegexOption.IGNORE_CASE)
                            // Headers always pass, so a header stays visible even when none of the
                            // choices under it match, and an empty query keeps every item.
                            it !is SingleSelectItemState.Choice || value.isEmpty() || newRegex.containsMatchIn(
                                it.label.unaccent()
                            )
                        }
                        .toImmutableList()
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(R.string.obvenex_select_field_filter_placeholder),
                leadingContent = {
                    Icon(sparkIcon = SparkIcons.Search, contentDescription = null)
                },
                keyboardOptions = KeyboardOptions(autoCorrect = false),
            )
        }

        // The negative spacing of -12.dp makes neighbouring rows overlap by 12dp, which tightens
        // the gap between radio rows.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(-12.dp)
        ) {
            // Rows come from the filtered list, so only the items that passed the query are drawn.
            items(filteredSingleSelectItemStates) { singleSelectItemState ->
                when (singleSelectItemState) {
                    is SingleSelectItemState.Choice -> {
                        // Clicking reports only the choice's name; the selected flag here changes
                        // only when the caller supplies new singleSelectItemStates.
                        RadioButtonLabelled(
                            modifier = Modifier
                                .animateItemPlacement()
                                .fillMaxWidth(),
                            selected = singleSelectItemStates.any {
                                // A row counts as selected if any Choice in the full list has the
                                // same name and is selected, so the row still shows the current
                                // selection when the filtered list is older than the latest
                                // states.
                                it is SingleSelectItemState.Choice && it.name == singleSelectItemState.name && it.isSelected
                            },
                            onClick = {
                                onChoiceSelected(singleSelectItemState.name)
                            },
                        ) {
                            Text(
                                text = singleSelectItemState.label,
                                style = SparkTheme.typography.body2,
                            )
                        }
                    }

                    is SingleSelectItemState.Header -> {
                        // Headers are drawn with the highlight style and vertical padding, and
                        // have no click handler, so they cannot be selected.
                        Text(
                            modifier = Modifier
                                .animateItemPlacement()
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                            text = singleSelectItemState.label,
                            style = SparkTheme.typography.body2.highlight
                        )
                    }
                }
            }
        }
    }
}
