/*
 * Draws a search toolbar: a back button followed by a search bar, on a surface. It keeps no state
 * of its own. The caller supplies the query, cursor position and editability, and gets every edit
 * and click back through callbacks, so it must pass the updated values back in for the bar to
 * change.
 */
package fr.ixvator.features.search.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp

import com.fenlelia.libraries.searchbar.SearchBar
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.surface.Surface

import fr.ixvator.features.search.R

/**
 * Every parameter is passed straight through; focusRequester lets the caller move focus into the
 * search bar.
 */
@Composable
fun Toolbar(
    searchQuery: String,
    cursorPosition: TextRange,
    isEditable: Boolean,
    onQueryChanged: (String) -> Unit,
    onCursorPositionChanged: (TextRange) -> Unit,
    onSearchBarClick: (() -> Unit)?,
    onSearchButtonClick: () -> Unit,
    onClearButtonClick: () -> Unit,
    onBackPressed: () -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier
    ) {
        // Centers the back button and the 40dp search bar on a shared vertical axis.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBackPressed) { }
            // The Row measures the back button first, so fillMaxWidth gives the search bar only
            // the width left over.
            SearchBar(
                query = searchQuery,
                cursorPosition = cursorPosition,
                isEditable = isEditable,
                placeHolderText = stringResource(R.string.search_bar_default_text),
                onQueryChanged = onQueryChanged,
                onCursorPositionChanged = onCursorPositionChanged,
                onClick = onSearchBarClick,
                onSearchButtonClick = onSearchButtonClick,
                onClearButtonClick = onClearButtonClick,
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth(),
                focusRequester = focusRequester
            )
        }
    }
}
