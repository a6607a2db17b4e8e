/*
 * Implements a two-argument function object whose fixed `branch` picks one of eighteen behaviours,
 * each casting `captured` to its own type. `invoke` casts the arguments and dispatches. Several
 * branches wrap composable content and skip it when `shouldExecute` refuses. Others observe
 * snapshot applies and feed a recomposer or a channel, check items produced by a save function,
 * fold modifiers, compute alignment offsets, start scrolls, record apply events and persist unsent
 * ones to a file. The two secondary constructors fix the branch at 8 and 3.
 */
package runtime

import androidx.compose.ui.platform.a_2
import animation.AnimatedScope
import animation.EnterExitState
import com.google.android.gms.internal.ads.Ns_2
import com.spotify.confidence.apply.ApplyInstance
import com.spotify.confidence.d0_2
import com.spotify.confidence.e0_2
import composable.ComposableLambdaImpl
import composed.materialize
import confidence.ApplyEvent
import app.confidence.ApplyInstanceSerializer
import app.confidence.SendState
import gestures.ScrollByTask
import gestures.ScrollableNode
import host.ContentHost
import java.io.File
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import lambdas.ActionLambda
import layout.ContentScopeInstance
import modifiers.Alignment
import modifiers.BiasHorizontal
import modifiers.ComposedModifier
import modifiers.EmptyModifier
import modifiers.HorizontalAlignment
import modifiers.Modifier
import modifiers.ModifierElement
import app.compose.ui.VerticalAlignment
import node.ComposeUiNodes
import saveable.SaveableHolder
import sets.ScatterSetWrapper
import snapshots.Snapshot
import snapshots.SnapshotStateObserver
import snapshots.StateObjectImpl
import timeline.ArrayTimeline
import timeline.TimelineScope
import unit.IntOffset
import unit.IntSize
import ui.density.LayoutDirection
import updater.Updaters

/**
 * Branches 0 to 16 have their own cases; any other value runs branch 17.
 */
class PreLoginStatusType(
    @JvmField val branch: Int,
    @JvmField val captured: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    // region constructors

    constructor(
        host: ContentHost,
        flags: Int,
    ) : this(8, host)

    /**
     * Wraps a save function so its results are checked by branch 3.
     */
    constructor(
        save: (Any?, Any?) -> Any?,
    ) : this(3, save)

    // endregion

    // region invoke
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (branch) {
            0 -> invoke_0(
                composer = p1 as Composer,
                changed = (p2 as Number).toInt(),
            )
            1 -> invoke_1(
                invalidated = p1 as Set<*>,
                snapshot = p2 as Snapshot,
            )
            2 -> invoke_2(
                invalidated = p1 as Set<*>,
                snapshot = p2 as Snapshot,
            )
            3 -> invoke_3(
                holder = p1 as SaveableHolder,
                value = p2,
            )
            4 -> invoke_4(
                updateNotifications = p1 as Set<*>,
                snapshot = p2 as Snapshot,
            )
            5 -> invoke_5(
                acc = p1 as Modifier,
                element = p2 as ModifierElement,
            )
            6 -> invoke_6(
                current = p1 as EnterExitState,
                target = p2 as EnterExitState,
            )
            7 -> invoke_7(
                composer = p1 as Composer,
                changed = (p2 as Number).toInt(),
            )
            8 -> invoke_8(
                composer = p1 as Composer,
                changed = (p2 as Number).toInt(),
            )
            9 -> invoke_9(
                x = (p1 as Number).toFloat(),
                y = (p2 as Number).toFloat(),
            )
            10 -> invoke_10(
                space = (p1 as Number).toInt(),
                layoutDirection = p2 as LayoutDirection,
            )
            11 -> invoke_11(
                composer = p1 as Composer,
                changed = (p2 as Number).toInt(),
            )
            12 -> invoke_12(
                size = p1 as IntSize,
                layoutDirection = p2 as LayoutDirection,
            )
            13 -> invoke_13(
                size = p1 as IntSize,
                layoutDirection = p2 as LayoutDirection,
            )
            14 -> invoke_14(
                size = p1 as IntSize,
                layoutDirection = p2 as LayoutDirection,
            )
            15 -> invoke_15(
                event = p1 as ApplyEvent,
                mutableData = p2 as Map<String, Map<String, ApplyInstance>>,
            )
            16 -> invoke_16(
                scope = p1 as TimelineScope,
                index = (p2 as Number).toInt(),
            )
            else -> invoke_17(
                composer = p1 as Composer,
                changed = (p2 as Number).toInt(),
            )
        }
    }
    // endregion

    // region functions
    private fun invoke_0(
        composer: Composer,
        changed: Int,
    ): Unit {
        val composerImpl = composer as ComposerImpl
        // The second argument is false only when the low two bits of `changed` are exactly 2; for
        // example, 6 gives false and 3 gives true. When `shouldExecute` returns false, the group
        // is skipped.
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Runs the captured movable content with the current composition-local scope and a
            // null parameter.
            composerImpl.invokeMovableContentLambda(
                captured as MovableContent<Any?>,
                composerImpl.currentCompositionLocalScope(),
                null,
                false,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * Handles a snapshot apply for the captured recomposer. Under its state lock, and only while
     * the state is at least Idle, every applied object is queued as an invalidation. The exception
     * is a `StateObjectImpl` that is not read in 1. The awaiter returned by `deriveStateLocked` is
     * then resumed outside the lock.
     */
    private fun invoke_1(
        invalidated: Set<*>,
        snapshot: Snapshot,
    ): Unit {
        val recomposer = captured as Recomposer
        val awaiter = synchronized(recomposer.stateLock) {
            if (recomposer.state.value >= RecomposerState.Idle) {
                val invalidations = recomposer.snapshotInvalidations
                if (invalidated is ScatterSetWrapper<*>) {
                    // Walks the occupied slots of the backing scatter set, eight slots per metadata word.
                    val scatterSet = invalidated.set
                    val elements = scatterSet.elements
                    val metadata = scatterSet.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Each metadata byte with its high bit clear marks an occupied slot.
                            // This test skips a word whose bytes all have the high bit set and the
                            // low bit clear, so a word of all 0x80 bytes is passed over.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Yields 8 for every word before `lastIndex` and 7 for the word at
                                // `lastIndex`, because the sign bit of `(i - lastIndex).inv()` is
                                // set only when `i` equals `lastIndex`.
                                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    if ((0xffL and slot) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is StateObjectImpl || element.isReadIn(1)) {
                                            invalidations.add(element)
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                // Fewer than 8 slots means the last word has been processed, so
                                // the scan stops.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else {
                    for (element in invalidated) {
                        if (element is StateObjectImpl && !element.isReadIn(1)) {
                            continue
                        }
                        invalidations.add(element)
                    }
                }
                recomposer.deriveStateLocked()
            } else null
        }
        // Resuming after the synchronized block keeps the awaiter's continuation from running
        // while the lock is held.
        awaiter?.resume(Unit)
    }

    /**
     * Forwards the applied set to the captured channel when at least one element is not a
     * `StateObjectImpl` or is read in 4. The set is sent at most once per call, and it is dropped
     * when no element qualifies.
     */
    private fun invoke_2(
        invalidated: Set<*>,
        snapshot: Snapshot,
    ): Unit {
        if (invalidated is ScatterSetWrapper<*>) {
            // Walks the occupied slots of the backing scatter set, eight slots per metadata word.
            val scatterSet = invalidated.set
            val elements = scatterSet.elements
            val metadata = scatterSet.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until slotCount) {
                            if ((0xffL and slot) < 128L) {
                                val element = elements[(i shl 3) + j]
                                if (element !is StateObjectImpl || element.isReadIn(4)) {
                                    (captured as Channel<Set<*>>).trySend(invalidated)
                                    // Returning at the first qualifying element ends the scan, so
                                    // only one send happens.
                                    return
                                }
                            }
                            slot = slot shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            return
        }
        // For sets not backed by a scatter set, the same rule is applied with `any`.
        val wasWriting = invalidated.any { scope ->
            scope !is StateObjectImpl || scope.isReadIn(4)
        }
        if (!wasWriting) return
        (captured as Channel<Set<*>>).trySend(invalidated)
    }

    /**
     * Calls the wrapped save function and checks each non-null item against the holder's registry;
     * a null registry accepts every item. A rejected item throws IllegalArgumentException.
     */
    private fun invoke_3(
        holder: SaveableHolder,
        value: Any?,
    ): Any? {
        val list = (captured as (Any?, Any?) -> Any?)(holder, value) as List<*>
        list.forEach { item ->
            if (item != null) {
                val registry = holder.registry
                require(registry == null || registry.canBeSaved(item)) {
                    "item can't be saved"
                }
            }
        }
        // An empty list yields null; a non-empty list is copied into a new ArrayList.
        return list.ifEmpty { null }?.let { ArrayList(it) }
    }

    /**
     * Appends the notification to the observer's pending changes without locking. Null becomes the
     * set itself, a set becomes a two-element list, and a list gets the set appended. For example,
     * A followed by B stores [A, B].
     */
    private fun invoke_4(
        updateNotifications: Set<*>,
        snapshot: Snapshot,
    ): Unit {
        val observer = captured as SnapshotStateObserver
        val pendingChanges = observer.pendingChanges
        while (true) {
            val old = pendingChanges.get()
            val updated = when (old) {
                null -> updateNotifications
                is Set<*> -> listOf(old, updateNotifications)
                is List<*> -> old + listOf(updateNotifications)
                else -> composeRuntimeError("Unexpected notification")
            }
            // Retries the exchange for as long as no other thread has replaced the pending changes.
            do {
                if (pendingChanges.compareAndSet(old, updated)) {
                    // After a successful swap, pending changes are drained, and a task is
                    // scheduled on the observer's executor only when draining reports true.
                    if (observer.drainChanges()) {
                        observer.onChangedExecutor(ActionLambda(17, observer))
                    }
                    return
                }
            } while (pendingChanges.get() === old)
        }
    }

    /**
     * One step of folding modifier elements. A composed element is expanded by calling its factory
     * with the captured composer and then materialized. Any other element is appended unchanged.
     */
    private fun invoke_5(
        acc: Modifier,
        element: ModifierElement,
    ): Modifier {
        val composer = captured as Composer
        val then = if (element is ComposedModifier) {
            val factory = element.factory as (Modifier, Composer, Int) -> Modifier
            composer.materialize(
                factory(
                    EmptyModifier,
                    composer,
                    0,
                ),
            )
        } else {
            element
        }
        return acc.then(then)
    }

    private fun invoke_6(current: EnterExitState, target: EnterExitState): Boolean {
        // True only when both states are PostExit and the captured transition is not seeking.
        return current == EnterExitState.PostExit &&
            target == EnterExitState.PostExit &&
            !(captured as AnimatedScope).transition.isSeeking
    }

    private fun invoke_7(
        composer: Composer,
        changed: Int,
    ): Unit {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            (captured as a_2).a(0, composerImpl)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * Ignores the incoming flags and calls the host's content with `updateChangedFlags(1)`.
     */
    private fun invoke_8(
        composer: Composer,
        changed: Int,
    ): Unit {
        (captured as ContentHost).Content(updateChangedFlags(1), composer)
    }

    private fun invoke_9(
        x: Float,
        y: Float,
    ): Boolean {
        val node = captured as ScrollableNode
        // The scroll runs as a coroutine, so the true result is returned before any scrolling
        // happens.
        node.coroutineScope.launch(
            block = ScrollByTask(
                node,
                x,
                y,
                null,
            ),
        )
        return true
    }

    private fun invoke_10(
        space: Int,
        layoutDirection: LayoutDirection,
    ): Int {
        // Aligns an item of size 0 within `space`, giving the item's start offset.
        return (captured as HorizontalAlignment).align(
            0,
            space,
            layoutDirection,
        )
    }

    private fun invoke_11(
        composer: Composer,
        changed: Int,
    ): Unit {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            (captured as ComposableLambdaImpl).invoke(
                ContentScopeInstance,
                composerImpl,
                6,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun invoke_12(size: IntSize, layoutDirection: LayoutDirection): IntOffset {
        // Packs x = 0 into the high half and the aligned y into the low half.
        val packed = (0L shl 32) or
            ((captured as VerticalAlignment).align(0, (size.packedValue and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
        return IntOffset(packed)
    }

    private fun invoke_13(
        size: IntSize,
        layoutDirection: LayoutDirection,
    ): IntOffset {
        // Aligns a zero size inside the full packed size, for both axes at once.
        val offset = (captured as Alignment).align(0L, size.packedValue, layoutDirection)
        return IntOffset(offset)
    }

    private fun invoke_14(
        size: IntSize,
        layoutDirection: LayoutDirection,
    ): IntOffset {
        // Packs the aligned x into the high half and y = 0 into the low half.
        val packed = (0L and 0xffffffffL) or
            ((captured as BiasHorizontal).align(0, (size.packedValue shr 32).toInt(), layoutDirection).toLong() shl 32)
        return IntOffset(packed)
    }

    /**
     * Records an apply event in `mutableData`; other event types change nothing. One type marks
     * the event SENT, then rewrites the file with only the entries that still hold an instance not
     * SENT. The other marks it CREATED and writes nothing. Example: {a: {x: SENT}, b: {y:
     * CREATED}} writes only b.
     */
    private fun invoke_15(
        event: ApplyEvent,
        mutableData: Map<String, Map<String, ApplyInstance>>,
    ): Unit {
        val storage = captured as Ns_2
        val type = event.type()
        if (type is e0_2) {
            Ns_2.b(event.name(), event.token(), mutableData, SendState.SENT)
            val notSentData = mutableData.filterValues {
                it.values.any { instance ->
                    instance.eventStatus != SendState.SENT
                }
            }
            // The target file is taken from the `b` field of the storage's `d` field.
            val file = (storage.d as com.optimizely.ab.android.shared.a_2).b as File
            // The whole file is replaced with a JSON map of maps keyed by strings.
            file.writeText(
                Json.encodeToString(
                    MapSerializer(String.serializer(), MapSerializer(String.serializer(), ApplyInstanceSerializer)),
                    notSentData,
                ),
            )
        } else if (type is d0_2) {
            Ns_2.b(event.name(), event.token(), mutableData, SendState.CREATED)
        }
    }

    private fun invoke_16(
        scope: TimelineScope,
        index: Int,
    ): ArrayTimeline {
        // The index argument is ignored; only the scope reaches the captured factory.
        return (captured as (TimelineScope) -> ArrayTimeline)
            .invoke(scope)
    }

    /**
     * For each captured content lambda, starts a reusable UI node: it is created while inserting
     * and reused otherwise. The node's composite key hash is set, the content runs with flags 0,
     * and the node is closed.
     */
    private fun invoke_17(
        composer: Composer,
        changed: Int,
    ): Unit {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            (captured as List<(Composer, Int) -> Unit>)
                .forEach { content ->
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val factory = ComposeUiNodes.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash
                    // The key hash is reapplied while inserting, or when the remembered value no
                    // longer equals the current hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        Updaters.rememberAndApply(
                            compoundKeyHash,
                            composerImpl,
                            compoundKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    content(composerImpl, 0)
                    // `end(true)` closes the node group opened by `startReusableNode`, once per
                    // content lambda.
                    composerImpl.end(true)
                }
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
    // endregion
}
