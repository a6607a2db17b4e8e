/*
 * Stores the bodies of several one-argument callbacks in a single class and picks one at call time
 * from the integer passed to the constructor. The two captured values are cast on each call to
 * whatever types the selected body needs. Many bodies read the argument as a list position and
 * pass the item at that position to a captured item lambda. The other bodies attach and remove
 * popup, scroll and frame-callback work, place or draw content, and pass drag or scroll deltas on
 * to a scope.
 */
package app.compose.lambda2

import android.view.Choreographer
import androidx.compose.ui.platform.F0_2
import androidx.compose.ui.platform.Y_2
import androidx.compose.ui.platform.c0_2
import cards.CardKeyLambda
import catalog.EntryKeyLambda
import collections.ObjectVector
import core.UnitValue
import coroutines.Builders
import coroutines.Scope
import coroutines.StartMode
import disposers.DisposeLambda
import drawing.DrawFunctions
import effects.ScrollTask
import functions.Func0
import functions.Func1
import geometry.OffsetValue
import gestures.Axis
import gestures.DeltaAccumulator
import gestures.DragDefaults
import gestures.DragEvent
import gestures.DragScope
import gestures.DraggableNode
import gestures.GestureRequest
import gestures.ScrollableNode
import gestures.ScrollingScope
import graphics.ShapeBrush
import graphics.ShapeOutline
import graphics.ShapePath
import grid.GridItemLambda
import handlers.IndexedCallback
import kotlin.jvm.internal.Lambda
import lists.KeyLambda
import nodes.ContentDrawScope
import nodes.WeakNodeRef
import numbers.MathFunctions
import pager.PageKeyLambda
import placement.Placeable
import placement.PlacementScope
import popup.PopupDisposeResult
import popup.PopupLayout
import popup.PositionProvider
import pull.OffsetNode
import requests.RequestQueue
import rows.RowItemLambda
import runtime.FrameClock
import runtime.MutableValue
import scroll.ScrollController
import scroll.ScrollDisposeResult
import scroll.ScrollOwner
import selection.DragPosition
import selection.DragState
import textinput.NodeHandle
import tiles.TileItemLambda
import view.ViewHost
import zorder.ZIndexNode

/**
 * Holds the bodies of several one-argument lambdas; [caseIndex] selects which body runs,
 * with [first] and [second] as its captured values.
 */
class IndexedLambda(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), Func1<Any?, Any?> {
    /**
     * Runs only the body chosen by caseIndex. If the captured values or p1 do not have the types
     * that body casts to, it throws ClassCastException instead of returning a result.
     */
    override fun invoke(p1: Any?): Any? {
        // Only case 5 uses this counter, to walk the vector.
        var index = 0
        when (caseIndex) {
            0 -> {
                // p1 must be a whole-number index within second's bounds, or List.get throws. For
                // example, p1 = 2 passes the third element of second to the key lambda.
                val position = (p1 as Number).toInt()
                return (first as KeyLambda).invoke((second as List<*>)[position])
            }
            1 -> {
                val position = (p1 as Number).toInt()
                return (first as KeyLambda).invoke((second as List<*>)[position])
            }
            2 -> {
                val layout = first as PopupLayout
                // The provider is set before updatePosition, so the popup is placed using the new
                // provider straight away.
                layout.setPositionProvider(second as PositionProvider)
                layout.updatePosition()
                return PopupDisposeResult()
            }
            3 -> {
                (p1 as PlacementScope).placeWithZIndex(first as Placeable, 0, 0, (second as ZIndexNode).zIndex)
                return UnitValue.INSTANCE
            }
            4 -> return F0_2(first as ViewHost, IndexedCallback(3, second as Y_2))

            5 -> {
                val owner = first as F0_2
                // Holds the lock on owner.c during the whole sweep, so the vector cannot change
                // while it is read and then cleared.
                synchronized(owner.c) {
                    owner.e = true
                    val vector = owner.d
                    val content = vector.content
                    val size = vector.size
                    while (index < size) {
                        // A weak reference that has been cleared returns null, and that entry is
                        // skipped.
                        val handle = (content[index] as WeakNodeRef).get() as NodeHandle?
                        if (handle != null) {
                            val attachment = handle.attachment
                            if (attachment != null) {
                                // Each live handle is detached from its current attachment and its
                                // attachment is then set to null, so it holds no stale reference.
                                handle.detach(attachment)
                                handle.attachment = null
                            }
                        }
                        index++
                    }
                    // All entries are dropped after the loop, including cleared references.
                    owner.d.clear()
                }
                val holder = (second as Y_2).b
                // The current value is set to null before the service is stopped.
                holder.current.set(null)
                holder.service.stop()
                return UnitValue.INSTANCE
            }
            6 -> {
                ((first as FrameClock).choreographer as Choreographer).removeFrameCallback(second as c0_2)
                return UnitValue.INSTANCE
            }
            7 -> {
                // Starts the scroll task in the captured scope with StartMode.UNDISPATCHED. The
                // result returned here does not wait for that task.
                Builders.launch(first as Scope, null, StartMode.UNDISPATCHED, ScrollTask(second as ScrollController, null), 1)
                return ScrollDisposeResult(0)
            }
            8 -> return DisposeLambda(2, first as ScrollController, second as ScrollOwner)
            9 -> {
                val position = (p1 as Number).toInt()
                // Unlike the key lambdas, the grid lambda gets both the position and the item at
                // that position.
                return (first as GridItemLambda).invoke(position, (second as List<*>)[position])
            }
            10 -> {
                val position = (p1 as Number).toInt()
                return (first as PageKeyLambda).invoke((second as List<*>)[position])
            }
            11,
            12,
            13,
            14,
            15,
            16,
            -> {
                // Cases 11 to 16 share this body and differ only in where they are created.
                val position = (p1 as Number).toInt()
                return (first as CardKeyLambda).invoke((second as List<*>)[position])
            }
            17 -> {
                val scope = p1 as ContentDrawScope
                // The content is drawn first, so the outline's path is painted on top of it with
                // the captured brush.
                scope.drawContent()
                DrawFunctions.drawPath(scope, (first as ShapeOutline).path, second as ShapeBrush, 0.0f, null, 60)
                return UnitValue.INSTANCE
            }
            18 -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                DrawFunctions.drawPath(scope, first as ShapePath, second as ShapeBrush, 0.0f, null, 60)
                return UnitValue.INSTANCE
            }
            19 -> {
                val scope = p1 as PlacementScope
                val placeable = first as Placeable
                val node = second as OffsetNode
                // Negates the progress value. For example, with progress 0.5 and extent 200, the
                // placeable is placed at x = roundToInt(200 × -0.5) = -100, y = 0.
                val offset = -(node.progress.current() as Number).toFloat()
                PlacementScope.placeDefault(scope, placeable, MathFunctions.roundToInt(node.extent() * offset), 0, null, 12)
                return UnitValue.INSTANCE
            }
            20 -> {
                val position = (p1 as Number).toInt()
                return (first as EntryKeyLambda).invoke((second as List<*>)[position])
            }
            21 -> {
                val packed = (p1 as OffsetValue).packedValue
                (first as Func0<*>).invoke()
                val state = second as DragState
                // Wraps the packed offset bits unchanged, keeping x and y together in one value.
                val dragPosition = DragPosition(packed)
                (state.position as MutableValue<Any?>).setValue(dragPosition)
                return UnitValue.INSTANCE
            }
            22,
            23,
            -> {
                val position = (p1 as Number).toInt()
                return (first as TileItemLambda).invoke(position, (second as List<*>)[position])
            }
            24 -> {
                ((first as RequestQueue).items as ObjectVector<Any?>).remove(second as GestureRequest)
                return UnitValue.INSTANCE
            }

            25 -> {
                val event = p1 as DragEvent
                val scope = first as DragScope
                val node = second as DraggableNode
                val delta = event.delta
                // reverseDirection flips the sign of both components before an axis is chosen. For
                // example, a delta of (3, -4) becomes (-3, 4).
                val scaled = OffsetValue.scale(if (node.reverseDirection) -1.0f else 1.0f, delta)
                val axis = node.orientation
                val defaults = DragDefaults.DEFAULT
                // The packed offset keeps x in the high 32 bits and y in the low 32 bits.
                scope.dragBy(Float.fromBits((if (axis == Axis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()))
                return UnitValue.INSTANCE
            }
            26 -> {
                val event = p1 as DragEvent
                val scope = first as ScrollingScope
                val node = second as ScrollableNode
                val delta = event.delta
                // The node's orientation decides which copyDefault form of the delta is sent to
                // scrollBy.
                scope.scrollBy(1, if (node.orientation == Axis.Horizontal) OffsetValue.copyDefault(0.0f, 1, delta) else OffsetValue.copyDefault(0.0f, 2, delta))
                return UnitValue.INSTANCE
            }
            27 -> {
                val accumulator = first as DeltaAccumulator
                val pending = accumulator.pendingDelta
                // The pending delta is read and set to zero before the callback runs. Any delta
                // added while the callback runs therefore stays pending instead of being wiped
                // afterwards.
                accumulator.pendingDelta = 0.0f
                (second as Func1<Any?, Any?>).invoke(pending)
                return UnitValue.INSTANCE
            }
            28 -> {
                val position = (p1 as Number).toInt()
                // Case 28 uses the same row item lambda body as every case not listed above.
                return (first as RowItemLambda).invoke((second as List<*>)[position])
            }
            else -> {
                // Any caseIndex not matched above, including negative values, falls through to
                // this row item lambda.
                val position = (p1 as Number).toInt()
                return (first as RowItemLambda).invoke((second as List<*>)[position])
            }
        }
    }
}
