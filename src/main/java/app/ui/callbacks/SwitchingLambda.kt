/*
 * Packs many unrelated one-argument callbacks into one function object, and invoke picks a branch
 * by caseId. The callbacks cover zoom animation, gestures, touch forwarding, list items, link
 * styling, text clipping, selection and menus. Each branch casts the input and both captured
 * values to the types that branch expects, so caseId and the captures must be chosen together. A
 * mismatch fails with ClassCastException. Most branches return Unit, the index branches return
 * what their item callback returns, and a few return fixed values.
 */
package app.ui.callbacks

import android.view.MotionEvent
import androidx.compose.ui.platform.p0_2
import app.animation.AnimationScope
import app.animation.decay.SwitchLambda2
import app.checkout.Checkout2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.compose.runtime.ObservableState
import app.contact3.SwitchLambda
import app.room.tracker.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.coroutines.CoroutineStartMode
import app.checkout.ui.DispatchingSuspendLambda
import app.effects.EffectDisposer
import app.marker5.FieldCallbacks
import app.nortavik.FenneZoComposables
import app.geometry.PackedOffset
import app.gesture.TouchPoint
import app.graphics.DrawPath
import app.graphics.GraphicsScope
import app.imagecarousel.ImageCarouselItemsBlock
import app.interaction.ButtonInteractionSource
import app.listing.ItemContentCallbacks
import app.lists.ItemList
import app.welletra.CoercionUtils
import app.menu.MenuController
import app.menu.MenuScope
import app.navigation9.ScreenContent
import adoptions.ui3.ScreenLambda
import app.coroutines15.MultiStateSuspendLambda
import app.text.AnnotatedRange
import app.text.MutableRange
import app.text.StyledLink
import app.text.StyledTextBuilder
import app.text.TextLayout
import app.text.TextSpanStyle
import app.text.provider.SupplierHolder
import app.textinput.InputState
import app.ui.support.ComposeBoundsUtils
import ui.density.Color2
import app.ui.lambdas3.SemanticsNavLambda
import androidx.compose.ui.node.LayoutNode
import collections.MeasureScope2
import app.ui.pointer.DispatchState
import app.ui.pointer.PointerChange
import app.ui.pointer.PointerUtils
import app.ui.pointer.TouchInteropFilter
import app.ui.selection.PresenterAction
import app.ui.selection.Receiver
import app.ui.selection.Selection
import app.ui.selection.SelectionLayout
import app.ui.selection.SelectionUtils
import app.ui.support.Checkout3
import app.ui.support.ComposerHolder
import app.ui.support.ExtraState
import app.ui.support.ListHelper
import app.ui.support.MenuItemKind
import app.ui.support.PathShape
import app.ui.support.TextTransformScope
import app.zoom.ZoomChange
import app.zoom.ZoomableState
import com.google.android.gms.internal.ads.Ns_2
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * One instance serves one branch for its whole life, since caseId and both captures are fixed at
 * construction. The meaning of captureA and captureB depends entirely on caseId.
 */
class SwitchingLambda(
    val caseId: Int,
    val captureA: Any?,
    val captureB: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // The first argument is not used.
    constructor(ignored: Any?, captureA: Any?, captureB: Any?, caseId: Int) : this(caseId, captureA, captureB)

    override fun invoke(input: Any?): Any? {
        // Any id not listed here, negative ones included, takes the else branch, which runs the
        // same code as 26.
        return when (caseId) {
            0 -> { val scope = input as AnimationScope
                Intrinsics.checkNotNullParameter(scope, "\$this\$animateTo")
                val state = captureA as ZoomableState
                val observable = scope.valueState as ObservableState<*>
                // Applies only the change since the last frame. With holder 10 and a current
                // packed value of 25, the offset given to applyOffsets is 25 minus 10, which is
                // 15, and holder then becomes 25.
                val previousInner = (observable.value as PackedOffset).packedValue
                val holder = captureB as Ref.LongRef
                ComposeBoundsUtils.applyOffsets(state, 0f, PackedOffset.minus(previousInner, holder.element), 0L, 13)
                // Storing the new value after applying is what keeps the next frame from applying
                // the same movement again.
                holder.element = (observable.value as PackedOffset).packedValue
                Unit }
            1 -> { val offset = input as TouchPoint
                Intrinsics.checkNotNullParameter(offset, "offset")
                (captureA as Function2<Any?, Any?, Any?>).invoke((captureB as MondialRelayCompanion).gestureState.value, offset)
                Unit }
            2 -> { val centroid = input as TouchPoint
                Intrinsics.checkNotNullParameter(centroid, "centroid")
                val m = captureA as MondialRelayCompanion
                val scope: CoroutineScope = m.coroutineScope()
                val n = captureB as BririVexRecompose
                // Starts a coroutine in the companion's own scope that receives the centroid, so
                // the gesture work outlives this call.
                CoroutineLauncher.launch(scope, null, null, MultiStateSuspendLambda(n, m, centroid, null, 27), 3)
                Unit }
            3 -> { val drag = input as PointerChange
                Intrinsics.checkNotNullParameter(drag, "drag")
                val m = captureA as Function1<Any?, Any?>
                val c = (captureB as PointerChange).position
                // The factor comes from the float held in the low 32 bits of the packed drag
                // delta. A delta of 50 gives 50 * 0.004 + 1 = 1.2, and a delta of 300 gives 2.2,
                // which is clamped to 2.0. A delta of -250 gives 0, which is clamped to 0.1.
                val e = CoercionUtils.coerceIn(
                    java.lang.Float.intBitsToFloat((PointerUtils.dragDelta(drag, false) and 4294967295L).toInt()) * 0.004f + 1.0f,
                    0.1f, 2.0f
                )
                m.invoke(ZoomChange(e, c))
                // The change is consumed after the zoom callback has run.
                drag.consume()
                Unit }
            // Number.toInt truncates the input. An index outside the list makes the List get call
            // throw, and the same holds for the other index branches below.
            4 -> { val index = (input as Number).toInt()
                (captureA as FieldCallbacks).invoke((captureB as List<*>)[index]) }
            5 -> { val index = (input as Number).toInt()
                (captureA as FieldCallbacks).invoke((captureB as List<*>)[index]) }
            6 -> { val n0 = input as MeasureScope2
                val items = captureB as java.util.ArrayList<*>
                val b1 = ImageCarouselItemsBlock(5, items)
                n0.active = true
                // The block runs while active is true, and active is reset to false once it
                // returns normally.
                b1.invoke(n0)
                n0.active = false
                (captureA as MutableState<*>).value
                Unit }
            7 -> { val event = input as MotionEvent
                val n = captureB as TouchInteropFilter
                // actionMasked 0 is ACTION_DOWN. Only a down event decides the dispatch state, and
                // it comes from the Boolean the handler returns. Later events are forwarded
                // without changing that state.
                if (event.actionMasked == 0) {
                    val m = captureA as Ns_2
                    val b1 = n.onTouchEvent
                    // A handler that was never set makes this throw an uninitialized-property
                    // error, not return quietly.
                    if (b1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent")
                        throw NullPointerException()
                    }
                    m.c = if ((b1.invoke(event)) as Boolean) DispatchState.Dispatching else DispatchState.NotDispatching
                } else {
                    val b1 = n.onTouchEvent
                    if (b1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent")
                        throw NullPointerException()
                    }
                    b1.invoke(event)
                }
                Unit }
            8 -> { val index = (input as Number).toInt()
                (captureA as ItemContentCallbacks).invoke((captureB as List<*>)[index]) }
            9 -> { val index = (input as Number).toInt()
                (captureA as ItemContentCallbacks).invoke((captureB as List<*>)[index])
                "item" }
            10 -> { val a = (input as PackedOffset).packedValue
                // Without a layout the position is ignored. With one, it is turned into a
                // character offset before the callback gets it.
                val value = (captureA as MutableState<*>).value as TextLayout?
                if (value != null) {
                    (captureB as Function1<Any?, Any?>).invoke(value.paragraphs.offsetForPosition(a))
                }
                Unit }
            11 -> { val n0 = input as MeasureScope2
                val m = captureA as List<*>
                // Either the resolved list is null and nothing is written, or every pair is
                // written. A pair with no color supplier writes 0L.
                val list = ListHelper.resolvePairs((captureB as SupplierHolder).supplier as Function0<*>, m)
                if (list != null) {
                    val size = list.size
                    for (i in 0 until size) {
                        val k = list[i] as Pair<*, *>
                        val a = k.first as LayoutNode
                        val b1 = k.second as Function0<*>?
                        MeasureScope2.put(n0, a, if (b1 != null) (b1.invoke() as Color2).value else 0L)
                    }
                }
                Unit }
            12 -> { val h = input as DisposableEffectScope
                val m = captureA as MutableState<*>
                val n = captureB as ButtonInteractionSource
                // The returned disposer holds the state and the interaction source.
                EffectDisposer(5, m, n) }
            13 -> { val j0 = input as TextTransformScope
                // Bit 1 selects the focused style, bit 2 the hovered style and bit 4 the pressed
                // style, each only when the link has styles.
                val b1 = (captureB as ComposerHolder).styleFlags
                val m = captureA as AnnotatedRange
                val a = m.item
                val p = (a as StyledLink).styles()
                var j: TextSpanStyle? = null
                val a1: TextSpanStyle? = if (p != null) p.base else null
                val b2: TextSpanStyle? = if ((b1.intValue and 1) != 0) {
                    val p1 = (a as StyledLink).styles()
                    if (p1 != null) p1.focused else null
                } else null
                @Suppress("NAME_SHADOWING") var b2Mutable: TextSpanStyle? = b2
                if (a1 != null) {
                    // Styles are chained in the order base, focused, hovered, pressed, each passed
                    // to merge on the style built so far. When nothing has been built yet, the
                    // next style is taken as it is. With flags 5, base merges focused, hovered is
                    // skipped, and pressed is merged last.
                    b2Mutable = a1.merge(b2Mutable)
                }
                var c: TextSpanStyle? = if ((b1.intValue and 2) != 0) {
                    val p3 = (a as StyledLink).styles()
                    if (p3 != null) p3.hovered else null
                } else null
                if (b2Mutable != null) {
                    c = b2Mutable.merge(c)
                }
                if ((b1.intValue and 4) != 0) {
                    val p4 = (a as StyledLink).styles()
                    if (p4 != null) {
                        j = p4.pressed
                    }
                }
                val j1 = if (c != null) c.merge(j) else j
                val d = D_2()
                val a2 = j0.source
                val a3 = Checkout2(d, m, j1, 18)
                val e = StyledTextBuilder(a2)
                val c2 = e.ranges
                val size = c2.size
                // Each range is rebuilt through the transform and written back at the same index,
                // so the range count and order stay as they were.
                for (i in 0 until size) {
                    val f = (a3.invoke(c2[i].toRange(Int.MIN_VALUE))) as AnnotatedRange
                    val a3 = f.item; val b3 = f.start; val c3 = f.end; val dName = f.tag
                    c2[i] = MutableRange(dName, b3, c3, a3)
                }
                // The transformed text becomes the scope's result, which is the only output of
                // this branch.
                j0.result = e.build()
                Unit }
            14 -> { val q = input as GraphicsScope
                val m = captureA as ExtraState
                val n = captureB as AnnotatedRange
                // Every failure path leaves j null, and then no shape or clip is set.
                val booleanValue = Checkout3(m, 2).invoke() as Boolean
                var a: PathShape? = null
                var j: DrawPath? = null
                if (booleanValue) {
                    val value = (m.layoutResultState as ObservableState<*>).value as TextLayout?
                    if (value != null) {
                        val b4 = value.paragraphs
                        val f = ExtraState.locate(n, value)
                        if (f != null) {
                            val c = f.end
                            val b1 = f.start
                            j = value.pathForRange(b1, c)
                            val cc = value.boundingBox(b1)
                            // The code treats c - 1 as the offset of the range's last character,
                            // since c is also passed as the end of pathForRange.
                            val i = c - 1
                            val c1 = value.boundingBox(i)
                            // When the range starts and ends on one line, the path is shifted by
                            // the smaller left edge of its first and last characters. When it
                            // spans lines, the x shift is 0. The y shift is always the top of the
                            // first character.
                            val ff = if (b4.lineForOffset(b1) == b4.lineForOffset(i)) Math.min(c1.left, cc.left) else 0f
                            val b2 = cc.top
                            val l1 = java.lang.Float.floatToRawIntBits(ff).toLong()
                            // Packs x into the high 32 bits and y into the low 32 bits before
                            // translating the path.
                            j.translate((java.lang.Float.floatToRawIntBits(b2).toLong() and 4294967295L or (l1 shl 32)) xor -9223372034707292160L)
                        } else {
                            j = null
                        }
                    } else {
                        j = null
                    }
                } else {
                    j = null
                }
                if (j != null) {
                    a = PathShape(j)
                }
                if (a != null) {
                    q.setShape(a)
                    // The path shape is set first and then clipping is turned on.
                    q.setClip(true)
                }
                Unit }
            15 -> { val n0 = input as MeasureScope2
                val m = captureA as List<*>?
                var i = 0
                // A null list of either kind is skipped. The first list holds ready colors, and
                // the second holds color suppliers, where a missing supplier writes 0L.
                if (m != null) {
                    val size = m.size
                    for (i1 in 0 until size) {
                        val k = m[i1] as Pair<*, *>
                        MeasureScope2.put(n0, k.first as LayoutNode, (k.second as Color2).value)
                    }
                }
                val n = captureB as List<*>?
                if (n != null) {
                    val size = n.size
                    while (i < size) {
                        val k = n[i] as Pair<*, *>
                        val a = k.first as LayoutNode
                        val b1 = k.second as Function0<*>?
                        MeasureScope2.put(n0, a, if (b1 != null) (b1.invoke() as Color2).value else 0L)
                        i++
                    }
                }
                Unit }
            16 -> { val index = (input as Number).toInt()
                (captureA as ScreenLambda).invoke(index, (captureB as List<*>)[index]) }
            17 -> { val index = (input as Number).toInt()
                (captureA as SemanticsNavLambda).invoke((captureB as List<*>)[index]) }
            18 -> { val l1 = input as MatchResult
                val m = captureA as Ref.IntRef
                // -1 marks that no match has been seen yet, so only the first match's start is
                // kept. Later matches only move the end.
                if (m.element == -1) {
                    m.element = (l1.range.first)
                }
                (captureB as Ref.IntRef).element = ((l1.range.last)) + 1
                "" }
            19 -> { val index = (input as Number).toInt()
                (captureA as FenneZoComposables).invoke(index, (captureB as List<*>)[index]) }
            20 -> { val index = (input as Number).toInt()
                (captureA as ScreenContent).invoke(index, (captureB as List<*>)[index]) }
            21 -> { val q = input as SelectionLayout
                // The selection always covers the whole laid-out text, from 0 to its length.
                SelectionUtils.applySelection(captureA as InputState, captureB as Selection, q, 0, q.info.textLayout.layoutInput.text.length)
                Unit }
            22 -> { val h = input as app.text.StyledText
                val m = captureA as CoroutineScope
                val d = CoroutineStartMode.UNDISPATCHED
                val n = captureB as p0_2
                // Launched in the captured scope with the UNDISPATCHED start mode, passing the
                // text and the captured value to the suspend lambda.
                CoroutineLauncher.launch(m, null, d, DispatchingSuspendLambda(n, h, null, 18), 1)
                Unit }
            23 -> { val s = input as Selection
                (captureA as Receiver).update(s)
                (captureB as Function1<Any?, Any?>).invoke(s)
                Unit }
            24 -> { val g = input as MenuScope
                val m = captureA as MenuController
                val k0 = MenuItemKind.Copy
                val n = captureB as Receiver
                // Copy appears only when something can be copied, and Select All only while not
                // everything is selected. Both, one or neither may be added.
                if (n.canCopy()) {
                    MenuScope.item(g, SwitchLambda2(16, k0), PresenterAction(m, n, 0))
                }
                val k01 = MenuItemKind.SelectAll
                if (!n.isEverythingSelected()) {
                    MenuScope.item(g, SwitchLambda2(16, k01), PresenterAction(m, n, 1))
                }
                val aArr = arrayOfNulls<Unit>(2)
                val a = Unit
                aArr[0] = a
                aArr[1] = a
                listOf(aArr)
                // This branch returns Unit.
                a }
            25 -> { val index = (input as Number).toInt()
                (captureA as ScreenContent).invoke(index, (captureB as ItemList).get(index)) }
            26 -> { val index = (input as Number).toInt()
                (captureA as SwitchLambda).invoke(index, (captureB as List<*>)[index]) }
            else -> { val index = (input as Number).toInt()
                (captureA as SwitchLambda).invoke(index, (captureB as List<*>)[index]) }
        }
    }
}
