/*
 * Bundles six composable bodies behind one two-argument function type: the caseIndex fixed at
 * construction picks which branch invoke runs, and four untyped capture fields carry that branch's
 * inputs, which it casts back to their real types. Each branch casts the first argument to a
 * composer and the second to an Int of change bits, and returns Unit. Every branch except case 4
 * first tests the low two bits of those change bits and calls composer.U, and calls composer.X
 * instead of drawing when U returns false; case 4 always draws. The branches cover a styling
 * wrapper, ad content in bottom and modal modes, a paired sheet-and-banner promotion, a
 * notification bell, and a bottom bar built item by item.
 */
package app.zalvavo.ui

import android.content.Context
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.WelleNix
import com.fenlelia.features.zalvavo.model.LocationKey
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemUiState
import app.dradelin.ZalvavoContentKt
import app.dradelin.ZalvavoHandler
import app.zalvavo.AdPromotionRenderer
import app.zalvavo.renderers.ZalvavoRenderers
import app.banner3.BottomMode
import app.banner3.ModalMode
import app.home.compose.ContentLambda
import app.dispatch5.ComposeContentLambda
import app.notificationcenter.LogoutViewModel
import notificationcenter.ui.NotificationBellComponents
import app.prerequisite.DepositStore
import welrera.WelreRaActionInvoker
import ads.followme.ParcelHelpers
import app.compose13.BottomNavigationBarKt
import app.compose13.IconWithLabelKt

/**
 * Composable lambda holder: [caseIndex] selects which of the bodies in [invoke] runs
 * with the four captured values.
 */
class ZalvavoContentLambda : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Fixed per instance. Values 0 to 4 select a named branch, and any other value, negative
     * included, falls to the bottom-bar branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The four capture fields have no type of their own. Each branch decides what they hold, so
     * the constructor caller must pass objects in the order and of the types that branch casts to,
     * or invoke throws ClassCastException.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    @JvmField
    val thirdCapture: Any?

    @JvmField
    val fourthCapture: Any?

    constructor(
        primaryAction: kotlin.jvm.functions.Function0<kotlin.Unit>?,
        secondaryAction: kotlin.jvm.functions.Function0<kotlin.Unit>?,
        modifier: androidx.compose.ui.Modifier?,
        viewModel: LogoutViewModel?,
        ignored: Int,
    ) {
        // This constructor always selects the notification-bell branch; its trailing Int argument
        // is never read.
        this.caseIndex = 4
        this.firstCapture = primaryAction
        this.secondCapture = secondaryAction
        this.thirdCapture = modifier
        this.fourthCapture = viewModel
    }

    /**
     * General constructor: the caller supplies the branch number and the captures in the slot
     * order that branch expects.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?, fourthCapture: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    /**
     * Both arguments are cast without checks, so a call whose arguments are not a composer and an
     * Int fails with ClassCastException before any drawing.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                // Captures for case 0 are colours, typography, shapes and content, in that order.
                // Colours and shapes are dereferenced with !!, so a null in either throws when
                // this branch draws.
                val colors = this.firstCapture as mb.j_2?
                val typography = this.secondCapture as mb.l
                // Four typography styles are read once up front because several of them fill more
                // than one slot of the typography built below.
                val ninthStyle = typography.i
                val fourthStyle = typography.d
                val thirdStyle = typography.c
                val secondStyle = typography.b
                val shapes = this.thirdCapture as mb.k_2?
                val content = this.fourthCapture as androidx.compose.runtime.internal.ComposableLambda?
                val composer = o1 as L0.o_2
                val changed = o2 as Int
                // Worked bits: changed = 2 gives (2 and 3) = 2, so shouldRender is false and
                // forceFlag is 0. Changed = 7 gives 3, so shouldRender is true and forceFlag is 1.
                // Changed = 0 also gives true.
                val shouldRender = (changed and 3) != 2
                val forceFlag = 1 and changed
                if (composer.U(forceFlag, shouldRender)) {
                    val themeFlag = mb.a_2.a
                    // Arguments are positional, so their order is the contract. Several colour
                    // getters (T, L, U, M) appear twice, V fills the last seven slots, and one
                    // slot comes from the value held in colors.H.
                    val colorScheme = E0.j0_2(
                        colors!!.p(), colors.F(), colors.q(), colors.G(), colors.r(), colors.T(), colors.L(),
                        colors.U(), colors.M(), colors.T(), colors.L(), colors.U(), colors.M(), colors.e(),
                        colors.y(), colors.V(), colors.N(), colors.f(), colors.z(), colors.X(), colors.W(),
                        colors.O(), colors.l(), colors.B(), colors.m(), colors.C(), colors.P(), colors.Q(),
                        ((colors.H as L0.H0_2).getValue() as f1.u_2).a, colors.V(), colors.V(), colors.V(),
                        colors.V(), colors.V(), colors.V(), colors.V()
                    )
                    val defaultStyle = mb.m_2.a
                    val eighthStyle = typography.h
                    // The fifth slot is not a plain style: it is secondStyle passed through
                    // H1.S_2.a with L1.s_2.e as its only non-default field.
                    val materialTypography = E0.i6_2(
                        typography.a, secondStyle, thirdStyle, fourthStyle,
                        H1.S_2.a(secondStyle, 0L, 0L, L1.s_2.e, null, null, 0L, null, null, 0, 0L, null, null, 16777211),
                        thirdStyle, fourthStyle, secondStyle, thirdStyle, typography.g, eighthStyle, ninthStyle,
                        mb.m_2.a(eighthStyle), ninthStyle, typography.j
                    )
                    val themeLocal = mb.i_2.a
                    // The wrapped content is remembered under a fixed key and runs inside
                    // ThemeContentLambda with case 0. The composed colour, shape and typography
                    // values are passed alongside it.
                    E0.L2_2.a(
                        colorScheme,
                        E0.n4_2(shapes!!.b, shapes.c, shapes.d, shapes.e, shapes.f),
                        materialTypography,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1972517614, true, ThemeContentLambda(content, 0), composer, 54),
                        composer,
                        3072
                    )
                } else {
                    composer.X()
                }
                return kotlin.Unit.INSTANCE
            }
            1 -> {
                // Case 1 expects a DepositStore, the ad data, a WelleNix value and a modifier.
                val store = this.firstCapture as DepositStore?
                val data = this.secondCapture as AdData?
                val behavior = this.thirdCapture as WelleNix?
                val modifier = this.fourthCapture as androidx.compose.ui.Modifier?
                val composer = o1 as L0.o_2
                val changed = o2 as Int
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                if (composer.U(forceFlag, shouldRender)) {
                    // Context and handler come from the store, so a null store throws here rather
                    // than inside ZalvavoContent.
                    val context = store!!.context as Context?
                    val handler = store.handler as ZalvavoHandler?
                    val flags = AdData.`$stable` or 0x30
                    // Cases 1 and 3 make the same call and differ only in the mode object
                    // (BottomMode here) and in where context and handler come from.
                    ZalvavoContentKt.ZalvavoContent(
                        data, BottomMode.INSTANCE, behavior, context, handler, modifier, composer, flags
                    )
                } else {
                    composer.X()
                }
                return kotlin.Unit.INSTANCE
            }
            2 -> {
                // Case 2 expects the renderer set, the ad data, and a sheet location and a banner
                // location.
                val renderers = this.firstCapture as ZalvavoRenderers?
                val data = this.secondCapture as AdData?
                val sheetLocation = this.thirdCapture as LocationKey.BottomSheetLocation?
                val bannerLocation = this.fourthCapture as LocationKey.BottomBannerLocation?
                val composer = o1 as L0.o_2
                val changed = o2 as Int
                val noChanges = 0
                val shouldRender = (changed and 3) != 2
                val forceFlag = 1 and changed
                // The bottom-sheet content is drawn before the bottom-banner content. Each gets
                // its own copy of the data, built from the result of Rd0.v_2.c on its location, so
                // the shared data object is left unchanged. Both are invoked with change bits of
                // 0.
                if (composer.U(forceFlag, shouldRender)) {
                    (AdPromotionRenderer.createContent(
                        renderers!!.bottomSheet, data!!.copy(Rd0.v_2.c(sheetLocation)), null, 6
                    ) as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, noChanges)
                    (AdPromotionRenderer.createContent(
                        renderers.bottomBanner, data.copy(Rd0.v_2.c(bannerLocation)), null, 6
                    ) as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, noChanges)
                } else {
                    composer.X()
                }
                return kotlin.Unit.INSTANCE
            }
            3 -> {
                // Case 3 reads context from the holder's a field and the handler from its b field,
                // and dereferences the holder with !!.
                val holder = this.firstCapture as com.optimizely.ab.android.shared.a_2?
                val data = this.secondCapture as AdData?
                val behavior = this.thirdCapture as WelleNix?
                val modifier = this.fourthCapture as androidx.compose.ui.Modifier?
                val composer = o1 as L0.o_2
                val changed = o2 as Int
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                if (composer.U(forceFlag, shouldRender)) {
                    val context = holder!!.a as Context?
                    val handler = holder.b as ZalvavoHandler?
                    val flags = AdData.`$stable` or 0x30
                    // Same call as case 1 but with ModalMode, so the same data can be shown in
                    // either presentation.
                    ZalvavoContentKt.ZalvavoContent(
                        data, ModalMode.INSTANCE, behavior, context, handler, modifier, composer, flags
                    )
                } else {
                    composer.X()
                }
                return kotlin.Unit.INSTANCE
            }
            4 -> {
                // Case 4 never tests the change bits or calls U. The incoming Int is only
                // type-checked, and the bell always receives the flags produced by
                // updateChangedFlags(1).
                @Suppress("UNCHECKED_CAST")
                val primaryAction = this.firstCapture as kotlin.jvm.functions.Function0<kotlin.Unit>?
                @Suppress("UNCHECKED_CAST")
                val secondaryAction = this.secondCapture as kotlin.jvm.functions.Function0<kotlin.Unit>?
                val modifier = this.thirdCapture as androidx.compose.ui.Modifier?
                val viewModel = this.fourthCapture as LogoutViewModel?
                val composer = o1 as androidx.compose.runtime.Composer?
                o2 as Int
                NotificationBellComponents.NotificationBell(
                    primaryAction, secondaryAction, modifier, viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return kotlin.Unit.INSTANCE
            }
            else -> {
                // The default branch expects the item list, a plain click callback, a one-argument
                // item callback and a three-argument label lambda.
                @Suppress("UNCHECKED_CAST")
                val items = this.firstCapture as List<BottomBarItemUiState>?
                @Suppress("UNCHECKED_CAST")
                val onClick = this.secondCapture as kotlin.jvm.functions.Function0<kotlin.Unit>?
                val onItemClick = this.thirdCapture as kotlin.jvm.functions.Function1<*, *>?
                val itemLabel = this.fourthCapture as kotlin.jvm.functions.Function3<*, *, *, *>?
                val composer = o1 as L0.o_2
                val changed = o2 as Int
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                if (composer.U(forceFlag, shouldRender)) {
                    // The bar modifier is built outward: a base from d_2.i over e_2.d, then window
                    // insets applied through l0.R0_2.c, then a minimum height from
                    // IconWithLabelKt.minHeight, and finally ParcelHelpers.decorate.
                    val baseModifier = androidx.compose.foundation.layout.d_2.i(
                        4, 0.0f, 2,
                        androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f)
                    )
                    val materialConstant = E0.t3_2.a
                    val insets = Ge.g_2.p(composer)
                    val insetsModifier = l0.R0_2.c(baseModifier, l0.r0_2(insets, 0xf or 0x20))
                    val barModifier = ParcelHelpers.decorate(
                        androidx.compose.foundation.layout.e_2.b(IconWithLabelKt.minHeight, 0.0f, 2, insetsModifier)
                    )
                    // From here the row's layout node is set up by hand. Measure policy, local
                    // map, key hash and the materialized modifier are each written after the node
                    // is either created through l or reused through s0.
                    val measurePolicy = l0.C0_2.a(l0.o_2.a, Y0.c_2.j, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Oy.k_2.q(composer, barModifier)
                    val nodeFactory = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    // The key hash is written only when composer.O is true or the stored value
                    // differs from keyHash, so an unchanged hash is not written again.
                    if (composer.O || composer.P() != keyHash) {
                        Bg.A_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materialized)
                    // This call with a fixed key wraps the item loop and is balanced by q(false)
                    // after it. An empty list still produces the row, just with no items.
                    composer.e0(1114389273)
                    // A null list throws here, after the row node has been started.
                    for (state in items!!) {
                        val selected = state.isSelected
                        // With `or` rather than `||`, all three composer checks run for every
                        // item, so the number of calls never depends on an earlier result.
                        val inputsChanged = composer.i(state) or composer.g(onClick) or composer.g(onItemClick)
                        var clickAction: Any? = composer.P()
                        // Rebuild the click callback only when its inputs changed or nothing is remembered yet.
                        if (inputsChanged || clickAction === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The new action captures the item state and both callbacks and is
                            // stored with p0, so later passes with the same inputs get back the
                            // same object from P().
                            clickAction = WelreRaActionInvoker(state, onClick, onItemClick, 1)
                            composer.p0(clickAction)
                        }
                        // Each item gets two remembered lambdas with fixed keys: the icon through
                        // ComposeContentLambda(7, state) and the label through ContentLambda(12,
                        // itemLabel, state), so the label lambda sees the caller's itemLabel.
                        BottomNavigationBarKt.BottomBarItem(
                            selected,
                            @Suppress("UNCHECKED_CAST")
                            (clickAction as kotlin.jvm.functions.Function0<kotlin.Unit>?),
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-427332252, true, ComposeContentLambda(7, state), composer, 54),
                            null,
                            false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1583186087, true, ContentLambda(12, itemLabel, state), composer, 54),
                            null,
                            composer,
                            1575942
                        )
                    }
                    // The two q calls close, in reverse order, what e0 and i0 opened, and must
                    // stay in this order.
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return kotlin.Unit.INSTANCE
            }
        }
    }
}
