/*
 * Builds the Compose screen for entering a location, and also holds stream and threading helpers.
 * TravelInputSection stacks a header, two text blocks, LocationSuggestionsColumn and a row of four
 * travel times. LocationSuggestionsColumn puts SuggestionsSection inside IconCardLayout, so a
 * column of two markers joined by a line sits beside the suggestions, and address edits and
 * suggestion taps go to SuggestionList as callbacks. The helpers are a main-thread Handler created
 * lazily and shared through a volatile field, a wrapper that binds a stream to an
 * ExecutionContext, and runInContext, which captures a context's thread state and hands it to
 * runWithThreadState.
 */
package app.camera.geometry

import ad.service.TravelTimes
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ads.AdRegionContinuation
import app.async.ExecutionContext
import app.async.Resumable
import app.async.ValueStream
import app.async.internal.ContextFrame
import app.async.internal.FusedStream
import app.async.internal.OperatorStream
import app.async.start.startWithoutDispatch
import app.async.threads.ThreadContexts
import app.async.wrap.ContextBoundStream
import app.compose.lambda.SuggestionList
import app.compose.lambda.TripTimes
import app.os.asyncHandler
import app.carousel.Dimens
import app.ui.divider.DividerLine
import app.ui.divider.LineStyle
import app.ui.header.HeaderBar
import app.ui.icons.IconResource
import app.ui.icons.originIcon
import app.ui.layout.horizontalScreenPadding
import app.ui.res.localizedString
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.notificationpreferences.ui.TextComponent
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalThemeColors
import app.ui.theme.emphasize
import com.google.android.gms.internal.measurement.B1_2
import kotlinx.collections.immutable.ImmutableList

object LocationSearchUi {
    /**
     * Volatile so that a handler stored inside the lock in mainThreadHandler is seen by threads
     * that read it on the lock-free fast path.
     */
    @Volatile
    @JvmField
    var mainHandler: Handler? = null

    @JvmField
    var adRegionContinuation: AdRegionContinuation? = null

    @Composable
    fun LocationSuggestionsColumn(
        locationSuggestions: ImmutableList,
        onAddressChanged: (String) -> Unit,
        onSuggestionClicked: (String) -> Unit,
        @Suppress("UNUSED_PARAMETER") modifier: Modifier = Modifier,
    ) {
        // IntrinsicSize.Min bounds the row's height by its children's intrinsic sizes, which gives
        // the weighted divider row in IconCardLayout a finite height to fill, matched to the
        // suggestion content.
        Row(modifier = Modifier.fillMaxWidth(1f).height(IntrinsicSize.Min)) {
            IconCardLayout {
                SuggestionsSection(
                    locationSuggestions = locationSuggestions,
                    onAddressChanged = onAddressChanged,
                    onSuggestionClicked = onSuggestionClicked,
                    modifier = Modifier,
                )
            }
        }
    }

    @Composable
    fun TravelInputSection(
        onAddressChanged: (String) -> Unit,
        onSuggestionClicked: (String) -> Unit,
        locationSuggestions: ImmutableList,
        travelTimeStates: TravelTimes,
        @Suppress("UNUSED_PARAMETER") modifier: Modifier = Modifier,
    ) {
        val context = LocalContext.current
        // Each text is remembered with travelTimeStates as its key, so a new TravelTimes instance
        // rebuilds it. derivedStateOf recomputes when snapshot state read by the text function
        // changes, and readers recompose only when the resulting text differs.
        val walkingTime by remember(travelTimeStates) {
            derivedStateOf { travelTimeStates.walkingText(context) }
        }
        val cyclingTime by remember(travelTimeStates) {
            derivedStateOf { travelTimeStates.cyclingText(context) }
        }
        val transitTime by remember(travelTimeStates) {
            derivedStateOf { travelTimeStates.transitText(context) }
        }
        val drivingTime by remember(travelTimeStates) {
            derivedStateOf { travelTimeStates.drivingText(context) }
        }
        // The order of children fixes the vertical order: header, headline, body text,
        // suggestions, then travel times, with spacers between them.
        Column(modifier = Modifier.padding(horizontal = horizontalScreenPadding())) {
            HeaderBar()
            TextComponent(
                text = localizedString(2132083916),
                color = LocalThemeColors.current.secondaryText,
                style = LocalAppTypography.current.headline,
            )
            VerticalSpacer(Dimens.medium)
            TextComponent(
                text = localizedString(2132083913),
                color = LocalThemeColors.current.secondaryText,
                style = LocalAppTypography.current.body,
            )
            VerticalSpacer(Dimens.medium)
            LocationSuggestionsColumn(
                locationSuggestions = locationSuggestions,
                onAddressChanged = onAddressChanged,
                onSuggestionClicked = onSuggestionClicked,
            )
            VerticalSpacer(Dimens.large)
            // The four texts are passed by position, in walking, cycling, transit, driving order.
            TripTimes(walkingTime, cyclingTime, transitTime, drivingTime)
        }
    }

    @Composable
    fun RowScope.IconCardLayout(content: @Composable () -> Unit) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            B1_2.b(originIcon(), null, tint = LocalThemeColors.current.iconTint)
            VerticalSpacer(Dimens.small)
            // Line joining the two markers, stretched over the remaining height
            Row(
                modifier = Modifier.height(IntrinsicSize.Min).weight(1f),
                horizontalArrangement = Arrangement.Center,
            ) {
                DividerLine(Modifier.width(1.dp).fillMaxHeight(1f), LineStyle.Outline)
            }
            VerticalSpacer(Dimens.small)
            B1_2.b(IconResource(2131232289), null, tint = LocalThemeColors.current.iconTint)
        }
        HorizontalSpacer(Dimens.medium)
        content()
    }

    @Composable
    fun SuggestionsSection(
        locationSuggestions: ImmutableList,
        onAddressChanged: (String) -> Unit,
        onSuggestionClicked: (String) -> Unit,
        modifier: Modifier,
    ) {
        Column(modifier = modifier) {
            // One value serves both as the label's vertical padding and as the gap below it.
            val spacing = Dimens.extraSmall
            TextComponent(
                text = localizedString(2132083906),
                modifier = Modifier.padding(vertical = spacing),
                color = LocalThemeColors.current.primaryText,
                style = LocalAppTypography.current.label,
            )
            VerticalSpacer(spacing)
            SuggestionList(
                locationSuggestions,
                onAddressChanged,
                onSuggestionClicked,
            )
            VerticalSpacer(Dimens.medium)
            TextComponent(
                text = localizedString(2132083911),
                color = LocalThemeColors.current.secondaryText,
                style = emphasize(LocalAppTypography.current.body),
            )
        }
    }

    fun wrapWithContext(stream: ValueStream, context: ExecutionContext): ValueStream {
        // Fused and operator streams are returned as they are. Any other stream gets a new
        // ContextBoundStream around it that carries the given context.
        if (stream is FusedStream || stream is OperatorStream) {
            return stream
        }
        return ContextBoundStream(stream, context)
    }

    fun mainThreadHandler(): Handler {
        // Fast path: once a handler exists, it is returned without taking the lock.
        mainHandler?.let { return it }
        synchronized(LocationSearchUi::class.java) {
            // Checked again under the class lock, so callers racing on first use create only one
            // handler. Later callers then see it through the volatile field.
            if (mainHandler == null) {
                mainHandler = asyncHandler(Looper.getMainLooper())
            }
        }
        return mainHandler!!
    }

    // Runs the block with the context's thread state installed and restores the previous state afterwards.
    fun runWithThreadState(
        context: ExecutionContext,
        value: Any?,
        threadState: Any?,
        block: ((Any?, Any?) -> Any?)?,
        frame: Resumable,
    ): Any? {
        // update installs threadState for the context and returns the state it replaced. The
        // finally block passes that state back to restore.
        val previousState = ThreadContexts.update(context, threadState)
        val result: Any?
        try {
            // The caller's frame is wrapped with the context and passed as the continuation
            // argument of the run.
            val continuation = ContextFrame(frame, context)
            result = if (block == null) {
                startWithoutDispatch(block, value, continuation)
            } else {
                block.invoke(value, continuation)
            }
        } finally {
            // Runs even when the block throws, so the thread never keeps the context's state after
            // this call returns.
            ThreadContexts.restore(context, previousState)
        }
        return result
    }

    /**
     * Captures the context's current thread state first, then delegates to runWithThreadState,
     * which installs that state around the block and restores the earlier state afterwards.
     */
    fun runInContext(
        context: ExecutionContext,
        value: Any?,
        block: ((Any?, Any?) -> Any?)?,
        frame: Resumable,
    ): Any? = runWithThreadState(context, value, ThreadContexts.capture(context), block, frame)
}
