/*
 * Renders a full-width address search field whose icons and tint follow whether the query is
 * blank, and sends every edit and search action through onQueryChanged. The trailing button calls
 * onAddressInputIconClicked and then requests focus through the same requester handed to
 * SearchBar. The callback does not say which icon was shown, so the caller must work that out from
 * the query.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.searchbar.SearchBar
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.deleteOutline
import com.fenlelia.spark.icons.pinOutline
import com.fenlelia.spark.icons.targetOutline

@Composable
internal fun SearchAddressBar(
    query: String,
    enabled: Boolean,
    onAddressInputIconClicked: () -> Unit,
    onQueryChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The requester is remembered so that SearchBar and the icon click keep sharing one instance
    // across recompositions.
    val focusRequester = remember { FocusRequester() }

    SearchBar(
        query = query,
        modifier = modifier.fillMaxWidth(),
        onQueryChanged = onQueryChanged,
        onSearchClicked = { onQueryChanged(query) },
        enabled = enabled,
        placeholder = { Text(text = "Donnez un lieu de départ") },
        trailingIcon = {
            IconButton(
                onClick = {
                    onAddressInputIconClicked()
                    focusRequester.requestFocus()
                }
            ) {
                // A query of only spaces counts as blank, so it shows the target icon rather than
                // the delete icon.
                Icon(
                    modifier = Modifier.padding(end = 4.dp),
                    sparkIcon = if (query.isNotBlank()) {
                        SparkIcons.deleteOutline
                    } else {
                        SparkIcons.targetOutline
                    },
                    contentDescription = null,
                    tint = SparkTheme.colors.neutral,
                    size = IconSize.Medium,
                )
            }
        },
        leadingIcon = {
            Icon(
                modifier = Modifier.padding(start = 4.dp),
                sparkIcon = SparkIcons.pinOutline,
                contentDescription = null,
                tint = if (query.isBlank()) {
                    // The pin uses onNeutralContainer only while the query is blank, and takes the
                    // trailing icon's neutral tint once text is present.
                    SparkTheme.colors.onNeutralContainer
                } else {
                    SparkTheme.colors.neutral
                },
                size = IconSize.Medium,
            )
        },
        focusRequester = focusRequester,
    )
}
