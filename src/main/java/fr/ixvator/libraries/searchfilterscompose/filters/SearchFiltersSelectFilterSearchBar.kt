/*
 * Shows a full-width search bar bound to a query owned by the caller, who receives every change
 * through onQueryChanged. A close button appears only while the query has non-blank text, and
 * tapping it clears the query and puts focus back on the bar. Firing a search while a job is
 * running re-sends the current query unchanged.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenlelia.libraries.searchbar.SearchBar
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton

import fr.ixvator.libraries.searchfilterscompose.R

@Composable
public fun SearchFiltersSelectFilterSearchBar(
    query: String,
    enabled: Boolean,
    onQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same requester survives recomposition and stays attached to the bar it is
    // passed to.
    val focusRequester = remember {
        FocusRequester()
    }
    SearchBar(
        modifier = modifier.fillMaxWidth(),
        input = query,
        enabled = enabled,
        onInputChanged = onQueryChanged,
        onSearchFiredWhileJobRunning = { onQueryChanged(query) },
        onClickLeadingNavigationIcon = {},
        leadingNavigationIcon = {},
        trailingContent = {
            if (query.isNotBlank()) {
                // Clearing goes through onQueryChanged, so the caller must store the empty string
                // for the button to disappear.
                IconButton(
                    onClick = {
                        onQueryChanged("")
                        focusRequester.requestFocus()
                    }
                ) {
                    Icon(
                        modifier = Modifier.size(SparkTheme.sizes.small),
                        painter = painterResource(id = R.drawable.searchfilters_core_ic_search_bar_close),
                        contentDescription = stringResource(id = R.string.searchfilters_search_bar_close),
                        tint = SparkTheme.colors.onSurface
                    )
                }
            }
        },
        focusRequester = focusRequester,
    )
}
