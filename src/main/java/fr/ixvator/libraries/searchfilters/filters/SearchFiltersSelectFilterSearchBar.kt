/*
 * Renders a full-width search bar whose text is owned entirely by the caller: the current query
 * comes in, and every edit, including clearing, goes back out as a new string through one
 * callback. The bar itself is an external SearchBar component, given Material search and clear
 * icons and an empty placeholder. A single remembered FocusRequester is shared with the bar, so
 * clearing through the trailing button can return the cursor to the field.
 */
package fr.ixvator.libraries.searchfilters.filters

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.deleteFill
import com.fenlelia.spark.icons.search
import com.fenlelia.spark.tokens.EmphasizeDim1
import fr.ixvator.libraries.searchfilters.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import com.fenlelia.libraries.searchbar.SearchBar
import com.fenlelia.spark.components.icons.IconButton

private val searchHint: @Composable
() -> Unit = {
    val hint = stringResource(R.string.searchfilters_search_filters_search_hint)
    Text(
        text = hint,
        style = SparkTheme.typography.body1,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}

// Hint text shown with a dimmed content color
private val dimmedSearchHint: @Composable
() -> Unit = {
    EmphasizeDim1(searchHint)
}

private val searchIcon: @Composable
() -> Unit = {
    Icon(
        modifier = Modifier
            .size(20.dp)
            .padding(start = 4.dp),
        sparkIcon = SparkIcons.search,
        contentDescription = null,
        size = IconSize.Small,
        tint = SparkTheme.colors.neutral,
    )
}

private val clearIcon:
    @Composable
    () -> Unit = {
        Icon(
            modifier = Modifier.size(20.dp),
            sparkIcon = SparkIcons.deleteFill,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
        )
    }

/**
 * Stateless, because the field shows only what query holds. The caller must store each string
 * passed to onQueryChanged and recompose with it, or typing appears to do nothing.
 */
@Composable
fun SearchFiltersSelectFilterSearchBar(
    query: String,
    enabled: Boolean,
    onQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps the same requester across recompositions, so the instance the clear button
    // asks for focus is the one attached to the field.
    val focusRequester = remember { FocusRequester() }
    // onClearClicked and the trailing button both reset by reporting an empty string, and only the
    // trailing button also requests focus. The caller's modifier is extended with fillMaxWidth.
    SearchBar(
        value = query,
        onValueChanged = onQueryChanged,
        onClearClicked = { onQueryChanged("") },
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null
            )
        },
        placeholder = {},
        trailingIcon = {
            // Clear button, only shown while there is something to clear
            if (query.isNotBlank()) {
                // For example, with query "ab" this button shows. Tapping it sends "", so
                // isNotBlank is false on the next recomposition and the button disappears while
                // focus stays in the field. A query of only spaces counts as blank, so no button
                // is shown for it.
                IconButton(
                    onClick = {
                        onQueryChanged("")
                        focusRequester.requestFocus()
                    },
                    icon = {
                        Icon(
                            imageVector = Icons.Filled.Clear,
                            contentDescription = null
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
