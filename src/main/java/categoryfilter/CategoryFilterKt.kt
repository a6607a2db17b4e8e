/*
 * Shows a horizontally scrolling row of category items that come from a view model. The selected
 * category is placed first, and gradients at the row's edges fade with the scroll position.
 * CategoryFilter starts the view model for each new list of ids, collects its state and hands it
 * to CategoryFilterContent. That function reorders the items and scrolls back to the start
 * whenever the selection changes. CategoryFilterSection lays out the LazyRow and draws
 * ScrollBackground at its end, and ReverseScrollBackground at its start only when a footer is
 * given. Both edge effects read the same LazyListState and draw through GradientOverlay.
 */
package categoryfilter

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import fr.ixvator.libraries.bdcui.compose.categoryfilters.CategoryFilterItem
import fr.ixvator.libraries.bdcui.compose.categoryfilters.CategoryFilterState
import app.ui.support.ContactActions
import app.theme.attrs.LocalThemeColors

@Composable
fun CategoryFilter(
    categoryIds: ImmutableList<String>,
    selectedId: String?,
    onCategorySelected: (String?) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CategoryFilterViewModel = hiltViewModel(),
    footer: (@Composable () -> Unit)? = null,
) {
    // Keyed on categoryIds, so initialize runs again only when a different list arrives, not on
    // every recomposition.
    LaunchedEffect(categoryIds) {
        viewModel.initialize(categoryIds)
    }
    // Until the flow emits, a default-constructed CategoryFilterState is rendered.
    val filterState: CategoryFilterState by viewModel.filterState.collectAsState(CategoryFilterState())
    // The row gets 8dp of padding on each side only when a footer is present; otherwise it has
    // none.
    val padding = if (footer != null) PaddingValues(horizontal = 8.dp) else PaddingValues(0.dp)
    CategoryFilterContent(
        state = filterState,
        selectedId = selectedId,
        onCategorySelected = onCategorySelected,
        modifier = modifier,
        footer = footer,
        decoratorPadding = padding,
    )
}

@Composable
fun CategoryFilterContent(
    state: CategoryFilterState,
    selectedId: String?,
    onCategorySelected: (String?) -> Unit,
    modifier: Modifier = Modifier,
    footer: (@Composable () -> Unit)? = null,
    scrollState: LazyListState = rememberLazyListState(),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    decoratorPadding: PaddingValues = PaddingValues(0.dp)
) {
    // The selected category is moved to the front of the list.
    val sortedCategories by remember(state.items, selectedId) {
        // The list is copied so state.items itself is not changed. For example, items [a, b, c]
        // with selectedId c become [c, a, b]. A null or unmatched selectedId leaves the order as
        // it is.
        val ids = state.items.toMutableList()
        val selected = ids.firstOrNull { it.itemId == selectedId }
        selected?.let {
            ids.remove(it)
            ids.add(0, selected)
        }
        mutableStateOf(ids.toImmutableList())
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Runs on first composition and on each change of selectedId, returning to index 0, where
        // the selection now sits. The animation is launched in the passed scope, not the effect's
        // own, so a later restart of the effect does not cancel it.
        LaunchedEffect(selectedId) {
            coroutineScope.launch { scrollState.animateScrollToItem(0) }
        }

        if (footer != null) {
            footer()

            // ContactActions appears only together with a footer, placed between the footer and
            // the list.
            ContactActions(
                modifier = Modifier.height(32.dp)
            )
        }
        CategoryFilterSection(
            scrollState = scrollState,
            decoratorPadding = decoratorPadding,
            categories = sortedCategories,
            selectedId = selectedId,
            onCategorySelected = onCategorySelected,
            footer = footer,
        )
    }
}

@Composable
fun CategoryFilterSection(
    scrollState: LazyListState,
    decoratorPadding: PaddingValues,
    categories: ImmutableList<CategoryFilterItem>,
    selectedId: String?,
    onCategorySelected: (String?) -> Unit,
    footer: (@Composable () -> Unit)?,
) {
    Box(contentAlignment = Alignment.CenterStart) {
        LazyRow(
            state = scrollState,
            contentPadding = decoratorPadding,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each item's itemId serves as both its label and its id, and a tap is reported
            // through onCategorySelected.
            items(categories) { item ->
                CategoryItem(
                    label = item.itemId,
                    currentId = item.itemId,
                    selectedId = selectedId,
                    onItemTap = onCategorySelected,
                )
            }
        }
        if (footer != null) {
            // No alignment is given, so the start fade takes the Box's CenterStart position.
            ReverseScrollBackground(scrollState, Modifier.size(32.dp))
        }
        ScrollBackground(scrollState, Modifier.size(32.dp).align(Alignment.CenterEnd))
    }
}

@Composable
fun ScrollBackground(
    scrollState: LazyListState,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Fades out as the end of the list is reached.
    val alpha by remember {
        // derivedStateOf reads layoutInfo, so alpha is recomputed on scroll but causes
        // recomposition only when its value changes. The remember has no key, so the density
        // captured first is the one used.
        derivedStateOf {
            val layoutInfo = scrollState.layoutInfo
            val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
            // The fade stays fully opaque while nothing is laid out or the last item is not yet
            // visible.
            if (lastItem == null || lastItem.index < layoutInfo.totalItemsCount - 1) {
                1f
            } else {
                // hiddenPx is how far the last item reaches past the viewport end. For example, at
                // density 2, 32dp is 64px, so 16px hidden gives an alpha of 0.25. Once the item is
                // fully in view, hiddenPx is zero or less and alpha becomes 0.
                val hiddenPx = (lastItem.offset + lastItem.size - layoutInfo.viewportEndOffset).toFloat()
                (hiddenPx / with(density) { 32.dp.toPx() }).coerceIn(0f, 1f)
            }
        }
    }

    GradientOverlay(
        colors = listOf(
            Color.Transparent,
            LocalThemeColors.current.surface
        ),
        alpha = alpha,
        modifier = modifier,
    )
}

@Composable
fun GradientOverlay(
    colors: List<Color>,
    alpha: Float,
    modifier: Modifier = Modifier
) {
    Canvas(modifier = modifier) {
        // The alpha scales the whole rectangle on top of the gradient's own colors.
        drawRect(brush = Brush.horizontalGradient(colors), alpha = alpha)
    }
}

@Composable
fun ReverseScrollBackground(
    scrollState: LazyListState,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Fades in as the list is scrolled away from its start.
    val alpha by remember {
        derivedStateOf {
            // Once the first item has scrolled out of view, the fade is fully opaque. Before that,
            // alpha is the offset divided by 32dp; at density 2, an offset of 32px over 64px gives
            // 0.5.
            if (scrollState.firstVisibleItemIndex > 0) {
                1f
            } else {
                (scrollState.firstVisibleItemScrollOffset / with(density) { 32.dp.toPx() }).coerceIn(0f, 1f)
            }
        }
    }

    GradientOverlay(
        colors = listOf(
            LocalThemeColors.current.surface,
            Color.Transparent
        ),
        alpha = alpha,
        modifier = modifier,
    )
}
