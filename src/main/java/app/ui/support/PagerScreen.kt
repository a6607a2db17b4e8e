/*
 * Provides a scrolling help screen, a pager built on LazyLayout and a helper that drops null map
 * keys. PagerContent derives an item provider from the page content and the page count. It wraps
 * measurePages in a remembered measure policy. It then chains modifiers for semantics,
 * accessibility paging actions, keeping pages beyond the viewport, scrolling with a wrapped fling
 * behavior, drag-direction detection and nested scrolling. The provider, the measure policy and
 * most modifiers are keyed on the PagerState, so passing a new state instance rebuilds them.
 */
package app.ui.support

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.pager.LazyLayoutSemanticState
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerBeyondBoundsState
import androidx.compose.foundation.pager.PagerBringIntoViewSpec
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PagerWrapperFlingBehavior
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.scrollingContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.pageDown
import androidx.compose.ui.semantics.pageLeft
import androidx.compose.ui.semantics.pageRight
import androidx.compose.ui.semantics.pageUp
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.carousel.ComposeHelpers
import app.carousel.Dimens
import app.ui.theme.LocalAppTypography
import com.fenlelia.spark.components.spacer.VerticalSpacer
import kotlinx.coroutines.launch

/**
 * Padding sits outside verticalScroll, so the inset stays fixed while the text scrolls inside it.
 * The 16dp spacers separate a heading from its body, and the 32dp spacer separates the two
 * sections.
 */
@Composable
fun HelpContent(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Dimens.contentPadding)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            stringResource(R.string.prompt_plan_head),
            style = LocalAppTypography.current.subhead
        )
        VerticalSpacer(16.dp)
        Text(
            stringResource(R.string.prompt_plan_desc),
            modifier = Modifier.padding(vertical = Dimens.spacing),
            style = LocalAppTypography.current.body1
        )
        VerticalSpacer(32.dp)
        Text(
            stringResource(R.string.prompt_plan_event),
            style = LocalAppTypography.current.subhead
        )
        VerticalSpacer(16.dp)
        // Unlike the Text calls above, this one takes a string resource id rather than resolved
        // text.
        ComposeHelpers.showIconMessage(
            R.string.prompt_plan_p1_desc,
            Modifier.padding(top = Dimens.spacing),
            LocalAppTypography.current.body1
        )
    }
}

@Composable
fun PagerContent(
    modifier: Modifier,
    state: PagerState,
    contentPadding: PaddingValues,
    orientation: Orientation,
    flingBehavior: TargetedFlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    beyondViewportPageCount: Int,
    pageSpacing: Dp,
    pageSize: PageSize,
    pageNestedScrollConnection: NestedScrollConnection,
    verticalAlignment: Alignment.Vertical,
    snapPosition: SnapPosition,
    pageContent: @Composable PagerScope.(page: Int) -> Unit
) {
    // A negative count fails at once with IllegalArgumentException, before anything is remembered.
    require(beyondViewportPageCount >= 0) {
        "beyondViewportPageCount should be greater than or equal to 0, you selected $beyondViewportPageCount"
    }

    // The count is wrapped in a lambda, so it is read each time the lambda runs instead of being
    // captured once at composition.
    val itemPageCount = remember(state) { { state.pageCount } }
    val latestContent = rememberUpdatedState(pageContent)
    // The key function is always null here, so PagerLayoutIntervalContent gets no custom page
    // keys.
    val latestKey = rememberUpdatedState<((index: Int) -> Any)?>(null)
    // The item provider is rebuilt only when the content, the key or the page count changes.
    val itemProvider = remember(state, latestContent, latestKey, itemPageCount) {
        // With referential equality, every newly built interval content counts as a change, and
        // that change makes the item provider below rebuild as well.
        val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
            PagerLayoutIntervalContent(latestContent.value, latestKey.value, itemPageCount())
        }
        val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
            val intervalContent = intervalContentState.value
            // The key-to-index map is built from state.nearestRange, so it covers only the pages
            // near the current position.
            val keyIndexMap = NearestRangeKeyIndexMap(state.nearestRange, intervalContent)
            PagerLazyLayoutItemProvider(state, intervalContent, keyIndexMap)
        }
        // The block returns the getter of the derived state, not its value, so every later read
        // gets the current provider.
        itemProviderState::value
    }

    val coroutineScope = rememberCoroutineScope()

    // A separate count lambda that only measurement uses.
    val measurePageCount = remember(state) { { state.pageCount } }
    // Two keys, false and Alignment.CenterHorizontally, are constants and never trigger a rebuild.
    // itemProvider is not a key, but it is a getter, so the policy still reads the latest
    // provider.
    val measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult = remember(
        state,
        contentPadding,
        false,
        orientation,
        Alignment.CenterHorizontally,
        verticalAlignment,
        pageSpacing,
        pageSize,
        snapPosition,
        measurePageCount,
        beyondViewportPageCount,
        coroutineScope
    ) {
        { constraints ->
            measurePages(
                state,
                orientation,
                contentPadding,
                pageSpacing,
                pageSize,
                itemProvider,
                measurePageCount,
                verticalAlignment,
                beyondViewportPageCount,
                snapPosition,
                coroutineScope,
                constraints
            )
        }
    }

    val isVertical = orientation == Orientation.Vertical
    // Switching between vertical and horizontal orientation creates a new semantic state.
    val semanticState = remember(state, isVertical) {
        LazyLayoutSemanticState(state, isVertical)
    }

    // Passing a new flingBehavior instance creates a new wrapper around it and the state.
    val resolvedFlingBehavior = remember(state, flingBehavior) {
        PagerWrapperFlingBehavior(flingBehavior, state)
    }

    val defaultBringIntoViewSpec = LocalBringIntoViewSpec.current
    // The ambient bring-into-view spec is combined with the pager state, and a new spec from
    // LocalBringIntoViewSpec creates a new one.
    val pagerBringIntoViewSpec = remember(state, defaultBringIntoViewSpec) {
        PagerBringIntoViewSpec(state, defaultBringIntoViewSpec)
    }

    // Pages beyond the viewport are only kept around while the user can scroll.
    val beyondBoundsModifier = if (userScrollEnabled) {
        // This state is remembered inside the scrollable branch only, so turning userScrollEnabled
        // off forgets it and turning it back on recreates it.
        val beyondBoundsState = remember(state, beyondViewportPageCount) {
            PagerBeyondBoundsState(state, beyondViewportPageCount)
        }
        Modifier.lazyLayoutBeyondBoundsModifier(beyondBoundsState, state.beyondBoundsInfo, false, orientation)
    } else {
        Modifier
    }

    // The state's remeasurement and await-layout modifiers are attached to the caller's modifier
    // before the lazy-layout semantics built from the item provider and semanticState.
    val semanticsModifier = modifier
        .then(state.remeasurementModifier)
        .then(state.awaitLayoutModifier)
        .lazyLayoutSemantics(itemProvider, semanticState, orientation, userScrollEnabled, false)

    // When the user can scroll, accessibility services get page actions along the pager's axis: up
    // and down when vertical, left and right when horizontal.
    val pagingModifier = if (userScrollEnabled) {
        semanticsModifier.then(
            Modifier.semantics(mergeDescendants = false) {
                if (isVertical) {
                    pageUp {
                        // Each action launches an animated scroll to one page before or after
                        // currentPage and reports success at once, without waiting for the
                        // animation. For example, on page 3 this targets page 2, and on page 0 it
                        // requests page -1.
                        coroutineScope.launch { state.animateScrollToPage(state.currentPage - 1) }
                        true
                    }
                    pageDown {
                        coroutineScope.launch { state.animateScrollToPage(state.currentPage + 1) }
                        true
                    }
                } else {
                    pageLeft {
                        coroutineScope.launch { state.animateScrollToPage(state.currentPage - 1) }
                        true
                    }
                    pageRight {
                        coroutineScope.launch { state.animateScrollToPage(state.currentPage + 1) }
                        true
                    }
                }
            }
        )
    } else {
        // Appending an empty Modifier adds nothing, so without user scrolling only the semantics
        // remain and no page actions are set.
        semanticsModifier.then(Modifier)
    }

    // The modifiers apply in this order: paging semantics, beyond-bounds pages, then
    // scrollingContainer with the wrapped fling behavior and the pager bring-into-view spec, then
    // drag-direction detection keyed on the state, and last the caller's nested scroll connection.
    LazyLayout(
        itemProvider = itemProvider,
        modifier = pagingModifier
            .then(beyondBoundsModifier)
            .scrollingContainer(
                state,
                orientation,
                userScrollEnabled,
                false,
                resolvedFlingBehavior,
                state.internalInteractionSource,
                false,
                overscrollEffect,
                pagerBringIntoViewSpec
            )
            .then(Modifier.pointerInput(state) { detectPagerDragDirection(state) })
            .nestedScroll(pageNestedScrollConnection),
        prefetchState = state.prefetchState,
        measurePolicy = measurePolicy
    )
}

/**
 * Entries are copied in the source's iteration order, and only the null key is skipped. For
 * example, {null→1, "a"→2} yields {"a"→2}, and an empty map yields an empty map.
 */
fun <K, V> Map<K?, V>.filterNullKeys(): LinkedHashMap<K, V> {
    val result = LinkedHashMap<K, V>()
    for ((key, value) in this) {
        if (key != null) {
            result[key] = value
        }
    }
    return result
}
