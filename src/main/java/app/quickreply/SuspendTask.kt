package app.quickreply

import android.os.Build
import android.view.View
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.coroutines14.LoaderVisibleState
import app.coroutines14.ShowVehicleAds
import app.coroutines14.WalletIbanViewModel
import app.preferences.PreferenceWriter
import app.preferences.PromotionPreferences
import app.preferences.keys.PreferenceKeys
import app.search.datasource.SearchRequestIdTask
import app.search.events.ValueUpdated
import app.search.location2.ValroRixViewModel
import app.ui.animation.AnimationConfig
import app.ui.animation.AnimationSpecs
import app.ui.animation.OffsetAnimator
import app.ui.callbacks.ReorderNode
import app.ui.drag.DragHighlight
import app.ui.fling.FlingTask
import app.ui.geometry.PackedOffset
import app.ui.motion.AnimationDefaults
import app.ui.node.NodeUtils
import app.ui.offset.DefaultOffsetMode
import app.ui.offset.OffsetNode
import app.ui.pointer.PointerTimeoutHandler
import app.ui.priority.TaskPriority
import app.ui.relay.ValueRelay
import app.ui.target.OffsetTarget
import app.ui.unit.VelocityUtils
import app.bravania.ShowVehicleAds as VehicleShowVehicleAds
import app.bravania.SummaryMarker
import app.bravania.SummaryViewModel
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspended work item, dispatched by its [kind].
 */
class SuspendTask(
    val kind: Int,
    val packedValue: Long,
    val receiver: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Builds a kind 7 task, which writes the promotion index passed to invoke; packedValue is
     * unused there.
     */
    constructor(preferences: PromotionPreferences) : this(7, 0L, preferences)

    /** Runs the task; kind 7 takes its value from [argument], the others ignore it. */
    override suspend fun invoke(argument: Any?): Any? = when (kind) {
        0 -> runAdTimer()
        1 -> runSearchResults()
        2 -> runLoaderVisible()
        3 -> runWalletIban()
        4 -> runSummary()
        5 -> runHaptic()
        6 -> runOffset()
        // Only kind 7 reads the argument; a null or non-numeric argument throws here.
        7 -> runShopping((argument as Number).toLong())
        8 -> runTimeout()
        9 -> runReorder()
        10 -> runAnimate()
        else -> runFunnel()
    }

    /** Waits [packedValue], then posts the elapsed signal. */
    private suspend fun runAdTimer(): Any? {
        delay(packedValue)
        (receiver as AdTimerViewModel).timeJobState.l(TimeElapsed)
        return Unit
    }

    /** Runs the data source task with the current id, then stores [packedValue] as the new id. */
    private suspend fun runSearchResults(): Any? {
        val model = receiver as SearchResultsContainerViewModel
        val searchState = model.searchState
        val previousId = searchState.searchRequestId.value
        val dataSource = model.searchRequestIdRepository.dataSource
        // The data source task runs with the previous id before the new id is stored.
        withContext(dataSource.dispatcher, SearchRequestIdTask(dataSource, previousId, null, 0))
        val id = packedValue
        searchState.searchRequestId.value = id
        return Unit
    }

    /** Hands [packedValue] to the relay's target. */
    private suspend fun runLoaderVisible(): Any? {
        (receiver as ValueRelay).target.receive(packedValue)
        return Unit
    }

    /** Sends the vehicle-ads state derived from [packedValue]. */
    private suspend fun runWalletIban(): Any? {
        val events = (receiver as WalletIbanViewModel).events
        // Only a positive value yields ShowVehicleAds; zero or negative sends LoaderVisibleState.
        val state: Any = if (packedValue > 0L) ShowVehicleAds(packedValue) else LoaderVisibleState
        events.send(state)
        return Unit
    }

    /** Sends the vehicle-ads state derived from [packedValue]. */
    private suspend fun runSummary(): Any? {
        val events = (receiver as SummaryViewModel).events
        // As for kind 3, zero or negative sends the marker instead of a value.
        val state: Any = if (packedValue > 0L) VehicleShowVehicleAds(packedValue) else SummaryMarker.primary
        events.send(state)
        return Unit
    }

    /** Either gives haptic feedback and finishes, or flings with the velocity in [packedValue]. */
    private suspend fun runHaptic(): Any? {
        val node = receiver as ReorderNode
        // Feedback constant depends on SDK level: 13 from API 30, 6 below it.
        if (node.state.isActive()) {
            (NodeUtils.readLocal(node.delegate.node as ReorderNode, AndroidCompositionLocals_androidKt.f) as View)
                .performHapticFeedback(if (Build.VERSION.SDK_INT >= 30) 13 else 6)
            val state = node.state
            state.finish()
        } else {
            val state = node.state
            val velocity = packedValue
            val density = NodeUtils.layoutNodeOf(node).density
            // Written as a negated "<=" so NaN fails the check too, along with infinities.
            if (!(Math.abs(VelocityUtils.x(velocity)) <= Float.MAX_VALUE) ||
                !(Math.abs(VelocityUtils.y(velocity)) <= Float.MAX_VALUE)
            ) {
                throw IllegalStateException("Invalid velocity = " + VelocityUtils.format(velocity))
            }
            // Flinging needs layout info, so this throws if the list has not been laid out yet.
            val layoutInfo = state.layoutInfo() ?: throw IllegalStateException("called too early?")
            state.runExclusive(state.mutex, TaskPriority.Default, FlingTask(layoutInfo, velocity, density, state, null))
        }
        return Unit
    }

    /** Scales both packed components of [packedValue] by the density and animates to the result. */
    private suspend fun runOffset(): Any? {
        val node = receiver as OffsetNode
        val state = node.state
        val density = NodeUtils.layoutNodeOf(node).density
        val value = packedValue
        // High 32 bits hold x's float bits, low 32 bits hold y's.
        val x = density.scale(Float.fromBits((value shr 32).toInt()))
        val y = density.scale(Float.fromBits((value and 0xffffffffL).toInt()))
        // Masking y stops a negative y's sign extension from overwriting x in the high word.
        val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        state.animateOffset(OffsetTarget(scaled, DefaultOffsetMode), AnimationConfig(0))
        return Unit
    }

    /** Writes [value] under the promotion campaign index key. */
    private suspend fun runShopping(value: Long): Any? {
        val store = (receiver as PromotionPreferences).store
        PreferenceWriter.write(store, PreferenceKeys.shownShippingPromotionCampaignIndex, value)
        return Unit
    }

    /** Waits [packedValue] milliseconds, then fails the pending awaiter with a timeout. */
    private suspend fun runTimeout(): Any? {
        val timeout = packedValue
        // The two delays add up to the timeout. Below 8 ms the first delay returns at once, so the
        // wait is at least 8 ms.
        delay(timeout - 8L)
        delay(8L)
        (receiver as PointerTimeoutHandler).awaiter?.resumeWith(
            Result.failure(PointerEventTimeoutCancellationException(timeout))
        )
        return Unit
    }

    /** Snaps to [packedValue], springs back to zero and clears the current item. */
    private suspend fun runReorder(): Any? {
        val highlight = receiver as DragHighlight
        highlight.animator.snapTo(PackedOffset(packedValue))
        val animator = highlight.animator
        val target = PackedOffset(0L)
        // Packs 0.5f into both halves, giving a visibility threshold of half a unit on each axis.
        val threshold = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
        val spec = AnimationSpecs.createSpring(400.0f, 1, PackedOffset(threshold))
        animator.animateTo(target, spec)
        // Cleared only after the spring completes; if the animation is cancelled, the item stays
        // set.
        highlight.currentItem.value = null
        return Unit
    }

    /** Animates to [packedValue] with the default spec. */
    private suspend fun runAnimate(): Any? {
        (receiver as OffsetAnimator).animateTo(PackedOffset(packedValue), AnimationDefaults.offsetSpec)
        return Unit
    }

    /** Stores [packedValue] on the funnel and lets it handle the update. */
    private suspend fun runFunnel(): Any? {
        val funnel = receiver as ValroRixViewModel
        funnel.currentValue = packedValue
        funnel.handleEvent(ValueUpdated)
        return Unit
    }
}
