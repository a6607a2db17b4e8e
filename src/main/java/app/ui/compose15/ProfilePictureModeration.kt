/*
 * Hosts a lazy list for moderation screens and converts network moderation errors into domain
 * failures. Above these sits a synchronized factory that returns logging clients from a shared
 * cache. In moderationList, the content lambda feeds an interval content, which feeds an item
 * provider. That provider is read through a function reference by the measure policy, the
 * semantics modifier and LazyLayout, so a content change reaches all three. The top-level
 * instanceCache is shared state: getInstance creates it lazily and reads it.
 */
package app.ui.compose15

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.scrollingContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import app.common.InstanceCache
import app.moderation2.ModerationError
import app.moderation2.ModerationFailure
import app.moderation2.ModerationReason
import app.moderation2.ModerationErrorType
import fr.ixvator.repositories.profilepicture.network.ErrorReason

@JvmField
var instanceCache: InstanceCache? = null

@Composable
fun moderationList(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    isVertical: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    horizontalAlignment: Alignment.Horizontal? = null,
    verticalArrangement: Arrangement.Vertical? = null,
    verticalAlignment: Alignment.Vertical? = null,
    horizontalArrangement: Arrangement.Horizontal? = null,
    content: LazyListScope.() -> Unit,
) {
    // rememberUpdatedState lets the provider remembered below always read the newest content
    // lambda without being rebuilt on every recomposition.
    val latestContent = rememberUpdatedState(content)
    // Keyed only on state: a new LazyListState discards the scope and both derived states, while a
    // content change flows through the derived states instead.
    val itemProviderLambda = remember(state) {
        val scope = LazyItemScopeImpl()
        // With referential equality, each new content lambda gives a new LazyListIntervalContent
        // that counts as a change, which in turn invalidates the provider.
        val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
            LazyListIntervalContent(latestContent.value)
        }
        val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
            LazyListItemProviderImpl(state, intervalContentState.value, scope)
        }
        // The bound reference returns the current provider on each call, so callers reading it
        // inside snapshot-aware code are invalidated when the provider changes.
        itemProviderState::value
    }
    // Semantics state is rebuilt when either the list state or the orientation changes.
    val semanticState = remember(state, isVertical) { LazyLayoutSemanticState(state, isVertical) }
    val coroutineScope = rememberCoroutineScope()
    val graphicsContext = LocalGraphicsContext.current
    // Sticky items are disabled while a scroll capture is in progress
    val stickyItemsPlacement = if (!LocalScrollCaptureInProgress.current) {
        StickyItemsPlacement.StickToTopPlacement
    } else {
        null
    }
    // Any change to these keys builds a new measure policy. itemProviderLambda is remembered on
    // state and coroutineScope is stable across recompositions, so neither needs to be a key.
    val measurePolicy = remember(
        state,
        contentPadding,
        reverseLayout,
        isVertical,
        horizontalAlignment,
        verticalAlignment,
        horizontalArrangement,
        verticalArrangement,
        graphicsContext,
        stickyItemsPlacement,
    ) {
        LazyListMeasurePolicy(
            state,
            isVertical,
            contentPadding,
            reverseLayout,
            itemProviderLambda,
            verticalArrangement,
            horizontalArrangement,
            coroutineScope,
            graphicsContext,
            stickyItemsPlacement,
            horizontalAlignment,
            verticalAlignment,
        )
    }
    val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
    // With user scrolling disabled, the beyond-bounds layout support is left out and a plain
    // Modifier takes its place.
    val beyondBoundsModifier = if (userScrollEnabled) {
        val beyondBoundsState = remember(state) { LazyListBeyondBoundsState(state) }
        Modifier.lazyLayoutBeyondBoundsModifier(beyondBoundsState, state.beyondBoundsInfo, reverseLayout, orientation)
    } else {
        Modifier
    }
    // The modifier chain runs in order from remeasurement and await-layout hooks through
    // semantics, beyond-bounds and item animation, ending with the scrolling container that
    // handles gestures, fling and overscroll.
    LazyLayout(
        itemProviderLambda,
        modifier
            .then(state.remeasurementModifier)
            .then(state.awaitLayoutModifier)
            .lazyLayoutSemantics(itemProviderLambda, semanticState, orientation, userScrollEnabled, reverseLayout)
            .then(beyondBoundsModifier)
            .then(state.itemAnimator.modifier)
            .scrollingContainer(
                state,
                orientation,
                userScrollEnabled,
                reverseLayout,
                flingBehavior,
                state.internalInteractionSource,
                false,
                overscrollEffect,
                null,
            ),
        state.prefetchState,
        measurePolicy,
    )
}

/**
 * Turns a network moderation error type into a domain failure. Reasons keeps its list order and
 * duplicates, and an empty reasons list still gives a ModerationError with no entries.
 */
fun mapModerationReasons(
    errorType: ModerationErrorType,
): ModerationFailure {
    return when (errorType) {
        is ModerationErrorType.Reasons -> {
            val reasons = errorType.reasons.map { reason ->
                when (reason) {
                    ErrorReason.CONTAINS_TEXT -> ModerationReason.CONTAINS_TEXT
                    ErrorReason.NOT_SAFE_FOR_WORK -> ModerationReason.NOT_SAFE_FOR_WORK
                    ErrorReason.RELIGION -> ModerationReason.RELIGION
                    ErrorReason.ARMS -> ModerationReason.ARMS
                    ErrorReason.ALCOHOL -> ModerationReason.ALCOHOL
                    ErrorReason.DRUGS -> ModerationReason.DRUGS
                    ErrorReason.WEARING -> ModerationReason.WEARING
                    ErrorReason.DEATH_THREAT -> ModerationReason.DEATH_THREAT
                    ErrorReason.POLITICAL -> ModerationReason.POLITICAL
                    ErrorReason.COSMETIC -> ModerationReason.COSMETIC
                    ErrorReason.CHILD_ABUSE -> ModerationReason.CHILD_ABUSE
                    ErrorReason.PROSTITUTION -> ModerationReason.PROSTITUTION
                    ErrorReason.ANIMAL_ABUSE -> ModerationReason.ANIMAL_ABUSE
                    ErrorReason.INVALID_FORMAT -> ModerationReason.INVALID_FORMAT
                    ErrorReason.OTHER -> ModerationReason.OTHER
                }
            }
            ModerationError(reasons)
        }
        ModerationErrorType.NoReasons -> ModerationFailure.NoReasons
        ModerationErrorType.Unknown -> ModerationFailure.Unknown
    }
}

// Returns the cached client for the given name, creating it on first use
@Synchronized
fun getInstance(name: String): LoggingClient {
    // Bit 1: enableFirelog set, bit 2: firelogEventType set
    val setFlags = 0 or 1 or 2
    // Both flag bits set (1 or 2 is 3) means every required property is present, so a client is
    // returned.
    if (setFlags == 3) {
        val options = LoggingOptions(name, 1)
        // @Synchronized on this function keeps two threads from each creating their own cache on
        // the first concurrent call.
        if (instanceCache == null) {
            instanceCache = InstanceCache(1)
        }
        return instanceCache!!.get(options) as LoggingClient
    }
    // Each missing property is appended with a leading space. With neither bit set, the message
    // would end with " enableFirelog firelogEventType".
    val builder = StringBuilder()
    if ((setFlags and 1) == 0) {
        builder.append(" enableFirelog")
    }
    if ((setFlags and 2) == 0) {
        builder.append(" firelogEventType")
    }
    throw IllegalStateException("Missing required properties:" + builder.toString())
}
