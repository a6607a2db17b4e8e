package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowVerticalRight

import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.searchfilters.R
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterFormatter
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModel

import kotlinx.collections.immutable.ImmutableList

/**
 * Displays a single filter entry with its label and a description of the currently selected filters.
 * When nothing is selected, a "no filters selected" text is shown instead.
 *
 * @param feature the feature whose label is displayed and which is passed to [onClick]
 * @param selectedFilters list of the selected filters by entry to display the existing values
 * @param onClick lambda to be invoked with [Feature] when the entry is clicked
 */
@Composable
internal fun SelectFilterEntry(
    feature: Feature,
    selectedFilters: ImmutableList<SelectFilterUiModel>?,
    onClick: (Feature) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes after clickable, so the touch area includes the padded space.
    Column(
        modifier = modifier
            .clickable {
                onClick.invoke(feature)
            }
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = feature.label,
            style = SparkTheme.typography.headline2,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(bottom = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null list skips formatting and falls through to the "no filters selected" text; a
            // non-null list is passed to the formatter, which may still return null.
            val selectedLabel = selectedFilters?.let {
                // LocalContext is read during composition, which is allowed here because the let
                // runs inline rather than in a callback.
                SelectFilterFormatter.getDescriptionForSelectFilters(LocalContext.current, it.toList())
            }

            val description = selectedLabel
                ?: stringResource(id = R.string.searchfilters_search_filters_no_filters_selected)
            // The colour is picked from the raw list, including null, so it stays in step with
            // which text is shown.
            val textColor = SelectFilterFormatter.getColorForSelectFilters(selectedFilters)
            Text(
                text = description,
                modifier = Modifier.weight(1f),
                color = textColor,
                style = SparkTheme.typography.body1,
            )
            Icon(
                sparkIcon = SparkIcons.arrowVerticalRight,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.Gray,
            )
        }
    }
}
