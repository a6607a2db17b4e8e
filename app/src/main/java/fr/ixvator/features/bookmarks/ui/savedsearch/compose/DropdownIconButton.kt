/*
 * Renders a small overflow icon button for one saved search, with two behaviours chosen by the
 * window's width class. On compact widths a tap hands the saved search to showEditBottomSheet. On
 * wider widths it opens a dropdown offering edit and remove. The only state is the local expanded
 * flag, which the button sets true and dismissal or either menu item sets back to false.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.iconbuttons.IconButtonGhost
import com.fenlelia.spark.components.iconbuttons.IconButtonIntent
import com.fenlelia.spark.components.iconbuttons.IconButtonSize
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.moreMenuVertical
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel

@Composable
internal fun DropdownIconButton(
    savedSearch: SavedSearchUiModel,
    windowSize: WindowSizeClass,
    onEditSavedSearch: (SavedSearchUiModel) -> Unit,
    onDeleteSavedSearch: (SavedSearchUiModel) -> Unit,
    showEditBottomSheet: (SavedSearchUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts false, so the menu is hidden at first; remember keeps the flag across recompositions
    // but it resets whenever this composable leaves composition.
    var expanded by remember { mutableStateOf(false) }
    // The Box holds both the button and the menu, aligned to its top-start corner.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        IconButtonGhost(
            icon = SparkIcons.moreMenuVertical,
            onClick = {
                // Compact screens edit through a bottom sheet instead of the dropdown menu
                if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact) {
                    showEditBottomSheet(savedSearch)
                } else {
                    // Only Medium and Expanded widths reach here, so on compact widths expanded
                    // never becomes true and the menu below never shows.
                    expanded = true
                }
            },
            intent = IconButtonIntent.Neutral,
            size = IconButtonSize.Small,
            contentDescription = stringResource(R.string.bookmarks_saved_search_overflow_more)
        )

        // Visibility is driven entirely by expanded; a dismiss request just clears the flag.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(SparkTheme.colors.surface)
        ) {
            // The flag is cleared before the callback runs, so the menu closes whatever the
            // callback does next.
            DropdownMenuItem(
                text = {
                    Text(text = stringResource(R.string.bookmarks_saved_search_menu_edit))
                },
                onClick = {
                    expanded = false
                    onEditSavedSearch(savedSearch)
                }
            )
            // Calls onDeleteSavedSearch straight away, with no confirmation step in this
            // composable.
            DropdownMenuItem(
                text = {
                    Text(text = stringResource(R.string.bookmarks_saved_search_menu_remove))
                },
                onClick = {
                    expanded = false
                    onDeleteSavedSearch(savedSearch)
                }
            )
        }
    }
}
