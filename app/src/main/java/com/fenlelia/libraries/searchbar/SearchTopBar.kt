/*
 * Builds a search top bar: a back-arrow button followed by a search field, laid out in a row on a
 * Surface. It keeps no state of its own. The query text, cursor position and editability come from
 * the caller, and every edit, cursor move or click goes back out through a callback. The field
 * therefore shows a change only after the caller passes the new values back in.
 */
package com.fenlelia.libraries.searchbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowLeft
import com.fenlelia.spark.tokens.dim2

/**
 * The default focusRequester is remembered for this call site, so it persists across
 * recompositions. A caller can pass its own instance to move focus into the field.
 */
@Composable
public fun SearchTopBar(
    searchQuery: String,
    cursorPosition: TextRange,
    isEditable: Boolean,
    placeHolderText: String,
    backIconContentDescription: String,
    onQueryChanged: (String) -> Unit,
    onCursorPositionChanged: (TextRange) -> Unit,
    onSearchBarClick: (() -> Unit)?,
    onSearchButtonClick: () -> Unit,
    onClearButtonClick: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },

    ) {
    // The caller's modifier applies to the Surface only, not to the row or the field.
    Surface(modifier= modifier) {

        // Centering vertically lines up the icon button with the 44dp-high field.
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
        ) {
            IconButton(
                onClick = onBackPressed,
            ) {
                Icon(
                    sparkIcon = SparkIcons.arrowLeft,
                    contentDescription = backIconContentDescription,
                    tint = SparkTheme.colors.onBackground.dim2,
                    size = IconSize.Medium
                )
            }

            // The field's height is fixed at 44dp. Every other argument, including the nullable
            // onSearchBarClick, is forwarded unchanged.
            SearchBar(
                query = searchQuery,
                cursorPosition = cursorPosition,
                isEditable = isEditable,
                placeHolderText = placeHolderText,
                onQueryChanged = onQueryChanged,
                onCursorPositionChanged = onCursorPositionChanged,
                onClick = onSearchBarClick,
                onSearchButtonClick = onSearchButtonClick,
                onClearButtonClick = onClearButtonClick,
                focusRequester = focusRequester,
                modifier = Modifier.height(44.dp)
            )
        }
    }
}
