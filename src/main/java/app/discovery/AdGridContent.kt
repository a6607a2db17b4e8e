/*
 * Fills a lazy grid for a search screen from the current UI state. A header cell and a placeholder
 * cell are always added first. After that, Empty adds an error cell wired to onRetry, Loading adds
 * a shared loading cell, and Content adds a results header followed by one cell per entry, in
 * order, with the renderer chosen by the entry's class. The class only captures its constructor
 * values and forwards them, so each invocation declares the full list again, and any state or
 * entry kind outside those handled throws NoWhenBranchMatchedException.
 */
package app.discovery

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.adcarousel.CarouselContent
import app.discovery.compose.ErrorContent
import app.discovery.compose.Navigators
import app.listing8.AdItem
import app.discovery.model.BlockItem
import app.discovery.model.CarouselItem
import app.discovery.model.ChoiceItem
import app.discovery.model.InfoItem
import marker2.SearchSubmitHandler
import app.discovery.model.SectionItem
import app.discovery.model.SheetPromptItem
import app.grid.ItemSpans
import app.header.HeaderLambda
import app.info.InfoContent
import app.search3.SearchRequestPruner
import fr.ixvator.core.ad.Ad
import kotlin.NoWhenBranchMatchedException

/**
 * Most callbacks are only handed on to child renderers. onAdClick, onBookmarkClick and
 * onClearFilters reach carousels, while ad cards receive onFilterClick and onSortClick in their
 * click and bookmark slots.
 */
internal class AdGridContent(
    private val uiState: SearchSubmitHandler,
    private val gridSpanCount: Int,
    private val onItemsReady: Function1<Any?, Unit>,
    private val navigators: Navigators,
    private val onRetry: Function0<Unit>,
    private val onAdActionInvoke: Function0<Unit>,
    private val onAdClick: Function6<String, Int, Int, String?, String, String, Unit>,
    private val onBookmarkClick: Function2<Boolean, Ad, Unit>,
    private val onClearFilters: Function1<Any?, Unit>,
    private val onAdActionClick: Function0<Unit>,
    private val onFilterClick: Function5<Any?, Any?, Any?, Any?, Any?, Unit>,
    private val onSortClick: Function2<Boolean, Ad, Unit>,
    private val onBackClick: Function1<AdItem, Unit>,
    private val onNavigateBack: Function0<Unit>,
    private val onRetrySearch: Function0<Unit>,
) : Function1<LazyGridScope, Unit> {

    /**
     * Items are declared without keys, so the grid identifies them by index. The order of the item
     * calls below is the display order, and changing it moves per-item state to other cells.
     */
    override fun invoke(lazyGridScope: LazyGridScope) {
        // The header cell receives onItemsReady and is added in every state, before anything else.
        lazyGridScope.item(
            span = SearchRequestPruner(gridSpanCount, 12),
            contentType = HeaderItemType,
            content = composableLambdaInstance(
                -703325834,
                true,
                HeaderLambda(6, onItemsReady),
            ) as @Composable LazyGridItemScope.() -> Unit,
        )
        val skeletonType = navigators
        // Type 0 makes PlaceholderItem draw its full-width placeholder content here, again in
        // every state.
        lazyGridScope.item(
            span = SearchRequestPruner(gridSpanCount, 7),
            contentType = PlaceholderItemType,
            content = composableLambdaInstance(
                1278813791,
                true,
                PlaceholderItem(skeletonType, 0),
            ) as @Composable LazyGridItemScope.() -> Unit,
        )
        val resources = uiState
        // Smart casts on the local copy drive a three-way choice, checking Empty first, then
        // Loading, then Content.
        if (resources !is SearchSubmitHandler.Empty) {
            if (resources !is SearchSubmitHandler.Loading) {
                if (resources is SearchSubmitHandler.Content) {
                    // The results header reuses PlaceholderItem with type 1, which draws
                    // navigators.resultsHeader.
                    lazyGridScope.item(
                        span = SearchRequestPruner(gridSpanCount, 10),
                        contentType = ResultsHeaderItemType,
                        content = composableLambdaInstance(
                            -430435146,
                            true,
                            PlaceholderItem(navigators, 1),
                        ) as @Composable LazyGridItemScope.() -> Unit,
                    )
                    // With an empty items list only the three header cells appear. contentType is
                    // the entry's class, so the grid reuses compositions only between entries of
                    // the same class.
                    for (item in resources.items) {
                        if (item is SectionItem) {
                            // Section entries render through GridItemRenderer type 0, which uses
                            // onAdActionInvoke as the header's callback.
                            lazyGridScope.item(
                                span = SearchRequestPruner(gridSpanCount, 11),
                                contentType = item.javaClass,
                                content = composableLambdaInstance(
                                    1528436238,
                                    true,
                                    GridItemRenderer(0, navigators, onAdActionInvoke),
                                ) as @Composable LazyGridItemScope.() -> Unit,
                            )
                        } else if (item is CarouselItem) {
                            // Carousel entries get the ad click, bookmark and onClearFilters
                            // callbacks together with the entry itself.
                            lazyGridScope.item(
                                span = SearchRequestPruner(gridSpanCount, 2),
                                contentType = item.javaClass,
                                content = composableLambdaInstance(
                                    -383198075,
                                    true,
                                    CarouselContent(navigators, item, onAdClick, onBookmarkClick, onClearFilters),
                                ) as @Composable LazyGridItemScope.() -> Unit,
                            )
                        } else if (item is InfoItem) {
                            lazyGridScope.item(
                                span = SearchRequestPruner(gridSpanCount, 3),
                                contentType = item.javaClass,
                                content = composableLambdaInstance(
                                    553517510,
                                    true,
                                    InfoContent(navigators),
                                ) as @Composable LazyGridItemScope.() -> Unit,
                            )
                        } else if (item is ChoiceItem) {
                            // Choice entries go through the constructor that drops navigators, so
                            // type 1 sees the entry as arg1 and onAdActionClick as arg2.
                            lazyGridScope.item(
                                span = SearchRequestPruner(gridSpanCount, 4),
                                contentType = item.javaClass,
                                content = composableLambdaInstance(
                                    1490233095,
                                    true,
                                    GridItemRenderer(navigators, item, onAdActionClick, 1),
                                ) as @Composable LazyGridItemScope.() -> Unit,
                            )
                        } else if (item is BlockItem) {
                            // Unlike every other cell, a block entry's span is built without
                            // gridSpanCount; the card itself still uses gridSpanCount to pick its
                            // padding.
                            lazyGridScope.item(
                                span = ItemSpans(10),
                                contentType = item.javaClass,
                                content = composableLambdaInstance(
                                    -1868018616,
                                    true,
                                    AdCardItem(
                                        item = item,
                                        gridSpanCount = gridSpanCount,
                                        navigators = navigators,
                                        onAdClick = onFilterClick,
                                        onBookmarkClick = onSortClick,
                                    ),
                                ) as @Composable LazyGridItemScope.() -> Unit,
                            )
                        } else if (item is AdItem) {
                            // Ad entries render with type 2, which casts arg1 to the click
                            // callback and arg2 to the entry.
                            lazyGridScope.item(
                                span = SearchRequestPruner(gridSpanCount, 5),
                                contentType = item.javaClass,
                                content = composableLambdaInstance(
                                    -931303031,
                                    true,
                                    GridItemRenderer(navigators, onBackClick, item, 2),
                                ) as @Composable LazyGridItemScope.() -> Unit,
                            )
                        } else if (item is SheetPromptItem) {
                            // The two-callback constructor stores onRetrySearch as arg1 and
                            // onNavigateBack as arg2, and selects type 3.
                            lazyGridScope.item(
                                span = SearchRequestPruner(gridSpanCount, 6),
                                contentType = item.javaClass,
                                content = composableLambdaInstance(
                                    5412554,
                                    true,
                                    GridItemRenderer(onNavigateBack, onRetrySearch),
                                ) as @Composable LazyGridItemScope.() -> Unit,
                            )
                        } else {
                            // An entry of any other class aborts the whole grid declaration.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    // States other than Empty, Loading and Content also throw.
                    throw NoWhenBranchMatchedException()
                }
            } else {
                // The loading cell uses one shared content instance from GridSingletons instead of
                // a new composable lambda.
                lazyGridScope.item(
                    span = SearchRequestPruner(gridSpanCount, 9),
                    contentType = LoadingItemType,
                    content = GridSingletons.loadingContent as @Composable LazyGridItemScope.() -> Unit,
                )
            }
        } else {
            // ErrorContent is built with 1 and onRetry, so retrying from the empty state calls the
            // constructor's onRetry.
            lazyGridScope.item(
                span = SearchRequestPruner(gridSpanCount, 8),
                contentType = EmptyItemType,
                content = composableLambdaInstance(
                    1977601278,
                    true,
                    ErrorContent(1, onRetry),
                ) as @Composable LazyGridItemScope.() -> Unit,
            )
        }
    }

}
