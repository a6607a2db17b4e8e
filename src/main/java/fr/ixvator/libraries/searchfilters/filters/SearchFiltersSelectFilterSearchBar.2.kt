package fr.ixvator.libraries.searchfilters.filters

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.fenlelia.libraries.searchbar.SearchBar
import com.fenlelia.spark.components.icons.IconButton

/**
 * Stateless search field: the caller owns the query and must feed each value from onQueryChanged
 * back in as query. The bar always fills the available width, whatever modifier is passed.
 */
@Composable
fun SearchFiltersSelectFilterSearchBar(
    query: String,
    enabled: Boolean,
    onQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so one requester survives recomposition. It is handed to SearchBar so the clear
    // button can give focus back to that same field.
    val focusRequester = remember { FocusRequester() }
    SearchBar(
        value = query,
        onValueChanged = onQueryChanged,
        onClearClicked = { onQueryChanged(query) },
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
                // Clearing sends an empty query, then refocuses the field so typing can resume.
                // Once the caller passes the blank query back, this button disappears.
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
