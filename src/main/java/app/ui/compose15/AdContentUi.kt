/*
 * Provides ad-related Compose pieces and a logging helper. The pieces are a tooltip-wrapped
 * surface, a pull-to-refresh container built on the accompanist SwipeRefreshState, and a session
 * logger that collects messages into a DebugLogBuffer and replays them to logcat between start and
 * end banners. PullToRefreshAd routes nested scroll events through a
 * SwipeRefreshNestedScrollConnection that reads and moves the shared state and calls back into
 * onRefresh. rememberBooleanState supplies such a state, kept in step with its argument.
 * logValraRen and logPubSessionForPlacement only build a tag and hand off to logPubSession.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.wrappers.ContentSlot
import app.compose.wrappers.ScreenContentLambda
import app.logging2.DebugLogBuffer
import app.logging2.LogLevel
import app.logging2.LoggerTag
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshNestedScrollConnection
import com.google.accompanist.swiperefresh.SwipeRefreshState
import logcat.LogPriority
import logcat.logcat

object AdContentUi {

    /**
     * Wraps anchorContent in a Material 3 TooltipBox placed by the plain tooltip position
     * provider, with a remembered composable lambda built from style, shape, state, content and
     * enabled as the tooltip body; focused and pressed are passed by position, so their effect is
     * set by the order of TooltipBox's parameters, not by these names.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun AdSurface(
        content: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        style: ContentSlot = ContentSlot.Surface,
        enabled: Boolean = false,
        state: TooltipState,
        focused: Boolean = true,
        pressed: Boolean = true,
        anchorContent: @Composable () -> Unit,
    ) {
        // Read once here and captured by the tooltip lambda, so the container shape comes from
        // TooltipDefaults, not from style.
        val shape = TooltipDefaults.plainTooltipContainerShape
        TooltipBox(
            TooltipDefaults.rememberPlainTooltipPositionProvider(),
            rememberComposableLambda(-1696804930, true, ScreenContentLambda(2, style, shape, state, content, enabled)),
            state,
            modifier,
            focused,
            pressed,
            anchorContent
        )
    }

    @Composable
    fun PullToRefreshAd(
        state: SwipeRefreshState,
        onRefresh: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        threshold: Dp = 80.dp,
        indicatorAlignment: Alignment = Alignment.TopCenter,
        paddingValues: PaddingValues = PaddingValues(0.dp),
        indicator: @Composable (SwipeRefreshState, Dp) -> Unit = { s, trigger -> SwipeRefreshIndicator(s, trigger) },
        clipIndicatorToPadding: Boolean = true,
        content: @Composable () -> Unit,
    ) {
        // Scope for the connection's coroutines; it lives as long as this composable stays in the
        // composition.
        val coroutineScope = rememberCoroutineScope()
        // The connection below is remembered only on state and scope, so it reads onRefresh
        // through this holder to always call the latest lambda without being rebuilt.
        val rememberedOnRefresh = rememberUpdatedState(onRefresh)

        // Brings the indicator back to rest once no swipe is in progress
        LaunchedEffect(state.isSwipeInProgress) {
            // The effect restarts each time isSwipeInProgress flips, so this runs once per release
            // of a swipe.
            if (!state.isSwipeInProgress) {
                state.animateOffsetTo(0f)
            }
        }

        // Converted with the current density, e.g. 80.dp at density 2.0 gives a trigger of 160f
        // pixels.
        val thresholdPx = with(LocalDensity.current) { threshold.toPx() }
        // A new state or scope builds a new connection; other parameter changes reuse the existing
        // one.
        val connection = remember(state, coroutineScope) {
            SwipeRefreshNestedScrollConnection(state, coroutineScope) { rememberedOnRefresh.value.invoke() }
        }.apply {
            // apply runs on every recomposition, so enabled and the pixel trigger always follow
            // the latest arguments.
            this.enabled = enabled
            refreshTrigger = thresholdPx
        }

        // nestedScroll lets scrolling inside content pass through the connection, which turns
        // overscroll into indicator offset and refresh.
        Box(modifier.nestedScroll(connection)) {
            content()
            // Drawn after content so the indicator sits on top; matchParentSize keeps it from
            // changing the outer size, and the padding plus clip stop it drawing outside the
            // padded area when clipping is on. When it is off, the clip comes before the padding,
            // so the indicator may draw over the padding but not outside the box.
            Box(
                Modifier
                    .then(if (clipIndicatorToPadding) Modifier else Modifier.clipToBounds())
                    .padding(paddingValues)
                    .matchParentSize()
                    .then(if (clipIndicatorToPadding) Modifier.clipToBounds() else Modifier)
            ) {
                Box(Modifier.align(indicatorAlignment)) {
                    // The indicator receives the threshold in dp, while the connection works with
                    // the pixel value.
                    indicator(state, threshold)
                }
            }
        }
    }

    /**
     * Runs logger as a logPubSession block, tagged with the GAM logger tag followed by a fixed
     * suffix.
     */
    fun logValraRen(logger: Function1<DebugLogBuffer, Any?>) {
        logPubSession(logger, LoggerTag.GAM_LOGGER_TAG.tag + " Creative contains ValraRen")
    }

    /**
     * Logs the start banner, runs block synchronously on a fresh buffer, replays every buffered
     * entry in order under the PubLogger tag with each line prefixed by tag, then logs the end
     * banner; nothing from block reaches logcat until block returns.
     */
    fun logPubSession(block: Function1<DebugLogBuffer, Any?>, tag: String) {
        logcat("PubLogger", LogPriority.DEBUG) { "========================= START $tag =========================" }
        // A new buffer per call keeps entries from separate sessions apart.
        val debugLogBuffer = DebugLogBuffer()
        block(debugLogBuffer)
        for ((priority, text) in debugLogBuffer.entries) {
            // DEBUG entries go out at debug priority and ERROR entries at error priority, keeping
            // the level chosen inside block.
            when (priority) {
                LogLevel.DEBUG -> {
                    logcat("PubLogger", LogPriority.DEBUG) { "$tag : $text" }
                }

                LogLevel.ERROR -> {
                    logcat("PubLogger", LogPriority.ERROR) { "$tag : $text" }
                }
            }
        }
        logcat("PubLogger", LogPriority.DEBUG) { "========================= END $tag =========================" }
    }

    fun logPubSessionForPlacement(
        pubLoggerTags: LoggerTag,
        placement: String?,
        block: Function1<DebugLogBuffer, Any?>,
    ) {
        // A null placement becomes fixed text, e.g. a tag "X" with no placement logs the session
        // as "X unknown placement".
        val text = if (placement == null) "unknown placement" else placement
        val prefix = pubLoggerTags.tag
        logPubSession(block, "$prefix $text")
    }

    @Composable
    fun rememberBooleanState(initial: Boolean): SwipeRefreshState {
        val remembered = remember { SwipeRefreshState(initial) }
        remembered.isRefreshing = initial
        return remembered
    }
}
