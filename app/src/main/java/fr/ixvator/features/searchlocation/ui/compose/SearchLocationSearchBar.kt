/*
 * Wraps the library SearchBar as a location search field whose text is held by the caller. Each
 * edit and each search action is reported through onQueryChanged. The pin icon's tint and whether
 * a clear button is shown both depend on whether the query is blank. One FocusRequester is shared
 * between the SearchBar and the clear button, so clearing puts the cursor back in the field.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.searchbar.SearchBar
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.cleanOutline
import com.fenlelia.spark.icons.pinOutline
import fr.ixvator.features.searchlocation.R

@Composable
internal fun SearchLocationSearchBar(
    query: String,
    enabled: Boolean,
    onQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps this FocusRequester across recompositions, so the clear button requests focus
    // on the same instance that SearchBar was given.
    val focusRequester = remember { FocusRequester() }
    // The search action sends the current query again unchanged, so the caller gets no separate
    // search event and handles it like an edit.
    SearchBar(
        query = query,
        onQueryChanged = onQueryChanged,
        onSearchClicked = { onQueryChanged(query) },
        placeholder = { Text(text = stringResource(id = R.string.search_location_search_label)) },
        leadingIcon = {
            Icon(
                sparkIcon = SparkIcons.pinOutline,
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp),
                tint = if (query.isNotBlank()) SparkTheme.colors.neutral else SparkTheme.colors.onNeutralContainer,
                size = IconSize.Medium
            )
        },
        trailingIcon = {
            if (query.isNotBlank()) {
                // Only shown for non-blank queries, so a query of just spaces gets no clear
                // button. Tapping it sends "" and then requests focus so the user can type again
                // right away.
                IconButton(
                    onClick = {
                        onQueryChanged("")
                        focusRequester.requestFocus()
                    },
                    content = {
                        Icon(
                            sparkIcon = SparkIcons.cleanOutline,
                            contentDescription = stringResource(id = R.string.search_location_search_clean_content_description),
                            tint = SparkTheme.colors.neutral,
                            size = IconSize.Medium
                        )
                    }
                )
            }
        },
        modifier = modifier.fillMaxWidth(),
        focusRequester = focusRequester,
        enabled = enabled
    )
}
