/*
 * Dispatches one-argument callbacks by caseIndex, each case casting p1, first and second to the
 * types that case expects, so a mismatched combination throws ClassCastException when invoked.
 * Many cases turn p1 into an index into the list held in second and pass that element to the
 * lambda held in first. Other cases react to 3DS component events, launch coroutines on a captured
 * scope, set semantics properties, draw or place content, register accessibility listeners on
 * resume, or settle waiters and futures from a completion cause. No state is kept between calls
 * beyond the two captured values.
 */
package app.ui.content

import adreport.ui.AdsUiLambda
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.adtypes.CustomAdType
import app.ui.compose.ComposeLambda
import app.feature.flags.ThreeDsViewModel
import app.jalnodor.HolidaysSemanticsLambda
import app.lifecycle.compose.ActivityHolder
import app.screens.NavGraphLambda
import app.threeds.ActionDataSuspendLambda
import app.ui.compose3.AnimatedContainerLambda
import app.ui.compose9.ScreenLambda
import com.adyen.checkout.components.core.ActionComponentData
import compose.semantics.SemanticsLambda
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.threeds2.ThreeDSTwoActivity
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One-argument lambda shared by several call sites: [caseIndex] picks the behaviour,
 * [first] and [second] hold the values captured for it.
 */
class MultiCaseLambda(val caseIndex: Int, val first: Any?, val second: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Index cases convert p1 through Number, so Int or Long both work; an index outside second's
     * bounds throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Any?): Any? {
        when(caseIndex) {
            0 -> {
                val index = (p1 as Number).toInt()
                // Unlike most index cases, this one passes the index itself along with the
                // element.
                return (first as ComposeLambda).invoke(index, (second as List<*>)[index])
            }
            1 -> {
                val event = p1 as Qb.d_2
                val eventHandler = (first as Bb.a_2).Y as Qb.f_2
                val activityHolder = second as ActivityHolder
                val level = Zb.a_2.VERBOSE
                // The tag is built only when VERBOSE is enabled. Example: a class name
                // "a.b.FooKt$Bar" becomes "a.b.FooKt", then "FooKt", then "CO.Foo"; an empty
                // simple name falls back to the full class name.
                if (Zb.b.b.z(level)) {
                    val name = Qb.f_2::class.java.name
                    val outerName = name.substringBefore('$')
                    val simpleName = outerName.substringAfterLast('.', outerName)
                    val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else name)
                    Zb.b.b.q(level, tag, "Event received $event", null)
                }
                // Data from a Qb.b event goes to the activity's ThreeDsViewModel in a coroutine on
                // viewModelScope, which is cancelled when that view model is cleared; a Qb.c_2
                // event finishes the activity; any other event has no effect beyond the log line.
                if (event is Qb.b) {
                    val data: ActionComponentData = event.a
                    val viewModel = (activityHolder.delegate as ThreeDSTwoActivity).viewModelLazy.value as ThreeDsViewModel
                    viewModel.viewModelScope.launch(block = ActionDataSuspendLambda(viewModel, data, null, 1))
                } else if (event is Qb.c_2) {
                    (activityHolder.delegate as ThreeDSTwoActivity).finish()
                }
                return Unit
            }
            2 -> {
                // The callback returns at once; the work on the captured E0.u4 runs in a coroutine
                // launched on the captured scope.
                val delta = (p1 as Number).toFloat()
                val scope = first as CoroutineScope
                val sheetState = second as E0.u4
                scope.launch(block = E0.N_2(sheetState, delta, null, 0))
                return Unit
            }
            3 -> {
                // The two captured strings are joined with a comma and space, for example "Card"
                // and "expired" give "Card, expired".
                E1.w_2.l(p1 as E1.l, (first as String) + ", " + (second as String))
                return Unit
            }
            4 -> {
                val values = p1 as List<*>
                // p1 must hold at least five entries in this order: two nullable Longs, two Ints
                // forming an inclusive range, then an Int; for example [null, null, 1900, 2100, 0]
                // gives the range 1900..2100.
                val startValue = values[0] as Long?
                val endValue = values[1] as Long?
                val range = IntRange(values[2] as Int, values[3] as Int)
                val option = values[4] as Int
                return E0.B1_2(startValue, endValue, range, option, first as E0.l4_2, second as Locale)
            }
            5 -> {
                val scope = p1 as L0.H_2
                // p1 is only cast; the result is built from the captured View and callback alone.
                return Bd.e_2(1, E0.Y1_2(first as View, second as () -> Unit))
            }
            6 -> {
                val scope = p1 as f1.Q_2
                val offset = (first as E0.u4).c.f()
                val height = e1.e_2.b(scope.r)
                // Skipping NaN and zero heights keeps the division below defined. Example: offset
                // -100 and height 400 give (-100 + 400) / 400 = 0.75.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val progress = ((second as b0.e_2).d() as Number).toFloat()
                    scope.h(E0.q3_2.d(scope, progress))
                    scope.i(E0.q3_2.e(scope, progress))
                    scope.s(f1.P_2.h(0.5f, (offset + height) / height))
                }
                return Unit
            }
            7 -> {
                val semanticsNode = p1 as E1.l
                // The three properties are set on the same node in this order on every call.
                E1.w_2.v(semanticsNode, 1.0f)
                E1.w_2.l(semanticsNode, first as String)
                E1.w_2.g(semanticsNode, null, E0.m3_2(1, second as () -> Unit))
                return Unit
            }
            8 -> {
                val contentScope = p1 as x1.J_2
                val labelSize = ((first as I0.c0_2).get() as e1.e_2).a
                val labelWidth = e1.e_2.d(labelSize)
                // A zero-width label skips the rectangle and only draws the content.
                if (labelWidth > 0.0f) {
                    val padding = contentScope.l0(E0.F3_2.a)
                    val canvasScope = contentScope.a
                    val start = contentScope.l0((second as l0.v0_2).b(contentScope.layoutDirection)) - padding
                    // Example, left to right: padding 4, start 12 and label width 50 give right =
                    // 8 + 62 = 70 and left = 12. Right to left on a 300-wide canvas, this becomes
                    // left = 230 and right = 288.
                    var right = padding * 2f + (labelWidth + start)
                    val left = when (contentScope.layoutDirection) {
                        LayoutDirection.Rtl -> e1.e_2.d(canvasScope.d()) - right
                        else -> if (start < 0.0f) 0.0f else start
                    }
                    when (contentScope.layoutDirection) {
                        LayoutDirection.Rtl -> right = e1.e_2.d(canvasScope.d()) - (if (start < 0.0f) 0.0f else start)
                        else -> {}
                    }
                    val labelHeight = e1.e_2.b(labelSize)
                    // The rectangle is centred vertically on zero, so a label height of 20 spans
                    // -10 to 10.
                    val top = -labelHeight / 2f
                    val bottom = labelHeight / 2f
                    val drawContext = canvasScope.b
                    // The size is read before drawing so the finally block can pass it back, even
                    // when drawing throws.
                    val previousSize = drawContext.w()
                    drawContext.o().n()
                    try {
                        (drawContext.b_4 as gW.a_2).q(left, top, right, bottom, 0)
                        contentScope.a()
                    } finally {
                        androidx.camera.core.impl.c_2.B(drawContext, previousSize)
                    }
                } else {
                    contentScope.a()
                }
                return Unit
            }
            9 -> {
                val drawScope = p1 as h1.d_2
                val strokeWidth = drawScope.l0(E0.X3.c)
                val colorState = first as androidx.compose.runtime.State<*>
                val color = (colorState.value as f1.u_2).a
                val radius = drawScope.l0(K0.A_2.c / 2f)
                val halfStroke = strokeWidth / 2f
                // Subtracting half the stroke keeps the ring inside the radius: a radius of 24
                // with a stroke of 2 draws at 23.
                h1.d_2.c0(drawScope, color, radius - halfStroke, 0L, h1.h_2(strokeWidth, 0.0f, 0, 0, null, 30), 108)
                val extraRadiusState = second as androidx.compose.runtime.State<*>
                // The second circle is drawn only for a positive extra radius; Float.compare
                // orders NaN above zero, so NaN also draws it.
                if (java.lang.Float.compare((extraRadiusState.value as androidx.compose.ui.unit.Dp).a, 0f) > 0) {
                    h1.d_2.c0(drawScope, (colorState.value as f1.u_2).a, drawScope.l0((extraRadiusState.value as androidx.compose.ui.unit.Dp).a) - halfStroke, 0L, h1.g_2.a, 108)
                }
                return Unit
            }
            10 -> {
                val target = p1 as c1.c_2
                val handler = first as Function2<Any?, Any?, Any?>
                val delegate = (second as E0.Z5_2).a
                // The delegate is invoked afresh on every call, so the handler always receives its
                // current value.
                return handler.invoke(target, delegate.invoke()) as c1.f_2
            }
            11 -> {
                val index = (p1 as Number).toInt()
                // Cases 11 and 14 behave identically.
                return (first as AnimatedContainerLambda).invoke((second as List<*>)[index])
            }
            12 -> {
                val placementScope = p1 as v1.n0_2
                val node = first as G0.c_2
                val animation = node.r
                // When placementScope.b() is null, nothing is placed and the animation is left
                // unchanged.
                if (placementScope.b() != null) {
                    val lookaheadScope = node.p
                    val coordinates = lookaheadScope.e(placementScope)
                    val parentCoordinates = placementScope.b()!!
                    val offset = Ox.e_2.p(lookaheadScope.b(coordinates, parentCoordinates))
                    val target = animation.d as G0.g_2
                    // When the target moves, the start becomes the current value i(), unless
                    // animation.e equals G0.d_2.c, in which case the start is set to the new
                    // offset as well.
                    if (!T1.j_2.b(target.a, offset)) {
                        (animation.c as G0.g_2).a = if (animation.e as T1.k_2 != G0.d_2.c) (animation.e as T1.k_2).i() else offset
                        target.a = offset
                    }
                    if (!node.q) {
                        animation.E(1.0f)
                    }
                    placementScope.e(second as v1.o0_2, 0, 0, 0.0f)
                }
                return Unit
            }
            13 -> {
                val state = p1 as Lifecycle.Event
                // Each state is seeded with the manager's current value before its listener is
                // added, so it is correct before the first callback. The touch-exploration and SDK
                // 33 listeners are optional and are skipped when null.
                if (state == Lifecycle.Event.ON_RESUME) {
                    val accessibilityListener = first as I0.U_2
                    val manager = second as AccessibilityManager
                    (accessibilityListener.a as L0.H0_2<Any?>).value = manager.isEnabled
                    manager.addAccessibilityStateChangeListener(accessibilityListener)
                    val touchExplorationListener = accessibilityListener.b
                    if (touchExplorationListener != null) {
                        (touchExplorationListener.a as L0.H0_2<Any?>).value = manager.isTouchExplorationEnabled
                        manager.addTouchExplorationStateChangeListener(touchExplorationListener)
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        val stateListener = accessibilityListener.c
                        if (stateListener != null) {
                            (stateListener.a as L0.H0_2<Any?>).value = I0.U_2.c(manager)
                            I0.Q_2.a(manager, stateListener)
                        }
                    }
                }
                return Unit
            }
            14 -> {
                val index = (p1 as Number).toInt()
                return (first as AnimatedContainerLambda).invoke((second as List<*>)[index])
            }
            15 -> {
                val result = p1 as J5.c_2
                (first as Nf0.v0_2).b(null)
                (second as Pf0.u_2<Any?>).d(result)
                return Unit
            }
            16 -> {
                val index = (p1 as Number).toInt()
                // The index is passed along with the element.
                return (first as CustomAdType).invoke(index, (second as List<*>)[index])
            }
            17 -> {
                val throwable = p1 as Throwable?
                val waiters = first as Ag.u_2
                val lock = waiters.b
                val continuation = second as Nf0.m_2<*>
                // The throwable is ignored; removal happens under the waiters' lock so it cannot
                // interleave with other access to that list, and removing an absent continuation
                // changes nothing.
                synchronized(lock) {
                    (waiters.c as ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }
            18 -> {
                val throwable = p1 as Throwable?
                val holder = first as L0.s0_2
                val lock = holder.b_4
                val cause = second as Throwable?
                synchronized(lock) {
                    // Without a captured cause, the close cause is null. With one, a
                    // non-cancellation throwable is passed with it to Ye.R6_2.b, and the cause
                    // itself is stored. The cause is stored before the ShutDown state is set, both
                    // inside the lock.
                    var closeCause: Throwable? = null
                    if (cause != null) {
                        if (throwable != null) {
                            if (throwable !is CancellationException) {
                                closeCause = throwable
                            }
                            if (closeCause != null) {
                                Ye.R6_2.b(cause, closeCause)
                            }
                        }
                        closeCause = cause
                    }
                    holder.d = closeCause
                    holder.t.k(L0.o0_2.ShutDown)
                }
                return Unit
            }
            19 -> {
                val index = (p1 as Number).toInt()
                return (first as NavGraphLambda).invoke((second as List<*>)[index])
            }
            20 -> {
                val index = (p1 as Number).toInt()
                (first as AdsUiLambda).invoke((second as List<*>)[index])
                // The result is always 1, whatever the lambda returns.
                return 1
            }
            21 -> {
                val throwable = p1 as Throwable?
                val future = first as androidx.concurrent.futures.b<Any?>
                // A null throwable completes the future with second's L() value, a
                // CancellationException calls c(), and any other throwable is passed to d().
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        future.c()
                    } else {
                        future.d(throwable)
                    }
                } else {
                    future.b((second as Nf0.I_2<*>).L())
                }
                return Unit
            }
            22 -> {
                val index = (p1 as Number).toInt()
                // The index is passed along with the element.
                return (first as ScreenLambda).invoke(index, (second as List<*>)[index])
            }
            23 -> {
                val index = (p1 as Number).toInt()
                // Cases 23 to 26 behave identically.
                return (first as HolidaysSemanticsLambda).invoke((second as List<*>)[index])
            }
            24 -> {
                val index = (p1 as Number).toInt()
                return (first as HolidaysSemanticsLambda).invoke((second as List<*>)[index])
            }
            25 -> {
                val index = (p1 as Number).toInt()
                return (first as HolidaysSemanticsLambda).invoke((second as List<*>)[index])
            }
            26 -> {
                val index = (p1 as Number).toInt()
                return (first as HolidaysSemanticsLambda).invoke((second as List<*>)[index])
            }
            27 -> {
                val index = (p1 as Number).toInt()
                // Case 27, case 28 and every other caseIndex, negative values included, fall
                // through to the same SemanticsLambda call.
                return (first as SemanticsLambda).invoke((second as List<*>)[index])
            }
            28 -> {
                val index = (p1 as Number).toInt()
                return (first as SemanticsLambda).invoke((second as List<*>)[index])
            }
            else -> {
                val index = (p1 as Number).toInt()
                return (first as SemanticsLambda).invoke((second as List<*>)[index])
            }
        }
    }
}
