/*
 * Renders a labelled single-select question as a title row with a reset action, an optional text
 * filter and a lazy list of section headers and radio-button choices. The caller owns the
 * selection. Tapping a choice passes that item to onChoiceSelected, and reset passes null. Each
 * radio button only shows the isSelected flag of the items it receives. The filter text and the
 * filtered list are local Compose state, rebuilt from the full singleSelectItemStates on every
 * keystroke and whenever the label or the list changes.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.select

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.icons.Search
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState.SingleSelectAnswerState.SingleSelectItemState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState.SingleSelectAnswerState.SingleSelectItemState.Choice
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState.SingleSelectAnswerState.SingleSelectItemState.Header
import fr.ixvator.libraries.standardlibraryextensions.unaccent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The ExperimentalFoundationApi opt-in covers animateItemPlacement used on the list rows below.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalSparkApi::class)
@Composable
fun SelectFormChoice(
    label: String,
    singleSelectItemStates: ImmutableList<SingleSelectItemState>,
    modifier: Modifier = Modifier,
    isChoiceFilterEnabled: Boolean = false,
    onChoiceSelected: (Choice?) -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all width the reset text does not need, so the reset
            // action stays at the row's end and a long label wraps instead of pushing it out.
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                style = SparkTheme.typography.body1.highlight
            )
            // Modifier order matters: clip before clickable bounds the click feedback to the
            // extraSmall shape, and padding after clickable puts the 8dp inset inside the touch
            // area.
            Text(
                text = stringResource(id = R.string.obvenex_select_field_reset),
                modifier = Modifier
                    .clip(SparkTheme.shapes.extraSmall).clickable {
                        // Reset does not touch the filter or the list locally; it only reports a
                        // null selection to the caller.
                        onChoiceSelected(null)
                    }
                    .padding(
                        all = 8.dp
                    ),
                color = SparkTheme.colors.neutral,
                style = SparkTheme.typography.body2,
            )
        }

        // The filter text is remembered per label, so a label change clears it along with the list.
        var filter by remember(label) { mutableStateOf("") }
        // The list is remembered per label and per singleSelectItemStates and starts from the
        // current filter, so selection changes arriving from the caller appear while the filter
        // is kept.
        var choices by remember(label, singleSelectItemStates) {
            mutableStateOf(filterItemStates(singleSelectItemStates, filter))
        }
        // When the field is hidden nothing writes to filter, so it stays at its initial empty
        // string and every item is shown.
        if (isChoiceFilterEnabled) {
            // Both states are written together because choices is not derived from filter
            // automatically. Filtering always starts from the full singleSelectItemStates, not the
            // current choices. Typing "pa" then deleting back to "p" therefore widens the list
            // again.
            TextField(
                value = filter,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(autoCorrect = false),
                onValueChange = { query ->
                    filter = query
                    choices = filterItemStates(singleSelectItemStates, query)
                },
                placeholder = stringResource(id = R.string.obvenex_select_field_filter_placeholder),
                leadingContent = {
                    Icon(
                        sparkIcon = SparkIcons.Search,
                        contentDescription = null
                    )
                }
            )
        }

        // The negative spacing makes neighbouring rows overlap by 8dp, pulling headers and radio
        // rows closer than their own padding would leave them.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy((-8).dp),
        ) {
            // Clicking a choice only reports it. The radio button changes once the caller supplies
            // a new list with updated isSelected flags.
            items(choices) { item ->
                when (item) {
                    is Header -> Text(
                        modifier = Modifier
                            .animateItemPlacement()
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        text = item.label,
                        style = SparkTheme.typography.body2.highlight
                    )

                    is Choice -> RadioButtonLabelled(
                        selected = item.isSelected,
                        modifier = Modifier
                            .animateItemPlacement()
                            .fillMaxWidth(),
                        onClick = { onChoiceSelected(item) },
                        label = {
                            Text(
                                text = item.label,
                                style = SparkTheme.typography.body2
                            )
                        }
                    )
                }
            }
        }
    }
}

// Keeps headers, and choices whose unaccented label contains the unaccented query
private fun filterItemStates(
    items: ImmutableList<SingleSelectItemState>,
    query: String
): ImmutableList<SingleSelectItemState> =
    items.filter { choice: SingleSelectItemState ->
        if (choice is Choice && query.isNotEmpty()) {
            // Regex.escape makes characters such as "." or "(" in the query match literally.
            // IGNORE_CASE lets query "pa" match label "Paris".
            Regex("(${Regex.escape(query.unaccent())})", RegexOption.IGNORE_CASE)
                .containsMatchIn(choice.label.unaccent())
        } else {
            // Headers are kept for any query, so a header can remain with no matching choices
            // under it. An empty query keeps every choice, restoring the full list.
            true
        }
    }.toImmutableList()
