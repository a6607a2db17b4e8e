/*
 * Builds the search results toolbar: a search bar followed by a dropdown menu in one row. Toolbar
 * hands the query, the cursor range and every search callback unchanged to SearchTopBar, so the
 * caller owns all of this state. The menu's entries come from menuItems, which reads sortType and
 * showSortMenu. A chosen entry goes back to the caller as a MenuItem through onMenuPressed.
 */
package fr.ixvator.features.searchresultcontainer.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange

import com.fenlelia.libraries.searchbar.SearchTopBar

import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.core.search.SortType
import fr.ixvator.features.searchresultcontainer.R

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun Toolbar(
    searchQuery: String,
    cursorPosition: TextRange,
    sortType: SortType?,
    showSortMenu: Boolean,
    onQueryChanged: (String) -> Unit,
    onCursorPositionChanged: (TextRange) -> Unit,
    onSearchBarClick: (() -> Unit)?,
    onSearchButtonClick: () -> Unit,
    onClearButtonClick: () -> Unit,
    onBackPressed: () -> Unit,
    onMenuPressed: (MenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the menu level with the top of the search bar even if the bar grows
    // taller.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The weight is applied with fill = false. The Row measures the unweighted menu first, and
        // the bar then takes at most the width that is left.
        SearchTopBar(
            query = searchQuery,
            cursorPosition = cursorPosition,
            false,
            hintText = stringResource(id = R.string.search_result_container_search_bar_default_text),
            backContentDescription = stringResource(id = R.string.search_result_container_toolbar_back_content_description),
            onSearchQueryChanged = onQueryChanged,
            onCursorPositionChanged = onCursorPositionChanged,
            onSearchButtonClick = onSearchButtonClick,
            onClearButtonClick = onClearButtonClick,
            onSearchBarClick = onSearchBarClick,
            onBackPressed = onBackPressed,
            modifier = Modifier.weight(1f, fill = false),
        )
        // The entry list is built again on every recomposition from the current sortType and
        // showSortMenu.
        SearchDropDownMenu(
            items = menuItems(sortType = sortType, showSortMenu = showSortMenu),
            sortType = sortType,
            onMenuPressed = onMenuPressed,
        )
    }
}

@Composable
fun menuItems(sortType: SortType?, showSortMenu: Boolean): ImmutableList<MenuItem> {
    // The practical info entry is always first and has no sort type, so the returned list is never
    // empty.
    val items = mutableListOf(
        MenuItem(
            label = stringResource(id = CommonAndroidR.string.commonandroid_practical_info_title),
            sortType = null,
        ),
    )

    // With sortType = SORT_BY_PRICE_ASCENDANT and showSortMenu = false, only the practical info
    // entry is returned. With sortType = null, five sort entries follow it, six in all.
    if (sortType == null || showSortMenu) {
        items.addAll(
            listOf(
                MenuItem(
                    label = stringResource(id = R.string.search_result_container_menu_order_by_date_asc),
                    sortType = SortType.SORT_BY_DATE_ASCENDANT,
                ),
                MenuItem(
                    label = stringResource(id = R.string.search_result_container_menu_order_by_date_desc),
                    sortType = SortType.SORT_BY_DATE_DESCENDANT,
                ),
                MenuItem(
                    label = stringResource(id = R.string.search_result_container_menu_order_by_price_asc),
                    sortType = SortType.SORT_BY_PRICE_ASCENDANT,
                ),
                MenuItem(
                    label = stringResource(id = R.string.search_result_container_menu_order_by_price_desc),
                    sortType = SortType.SORT_BY_PRICE_DESCENDANT,
                ),
                MenuItem(
                    label = stringResource(id = R.string.search_result_container_menu_order_by_relevance),
                    sortType = SortType.SORT_BY_RELEVANCE,
                ),
            ),
        )
    }

    // An ImmutableList lets the Compose compiler treat the parameter as stable when it is passed
    // to SearchDropDownMenu.
    return items.toImmutableList()
}
