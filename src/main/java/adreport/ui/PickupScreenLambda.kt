/*
 * Renders a two-argument Compose content lambda that draws one of many top bars, headers, buttons
 * and rows, chosen by kind, each wired to the captured onClick and text. invoke treats p1 as the
 * composer and p2 as the Int changed flags. Some branches test those flags before drawing, while
 * others forward directly with updateChangedFlags(1). Several branches wrap onClick in a small
 * callback object and rebuild it only when onClick is reported changed or the slot holds
 * Composer's empty sentinel. Kind 17 nests an instance of this class with kind 18 as its
 * navigation content, which falls to the else branch.
 */
package adreport.ui

import zalmero.SearchAddressComposables
import adtype.CheckoutSummaryKt
import app.adview.carsummary.PriceTitleLambda
import app.callbacks.CallbackLambda
import app.compose.screens.ProfileComposables
import app.deposit5.ZalmeRoCallable
import app.dispatch5.ScaffoldHelper
import app.iconbuttons.IconButtonHost
import app.image.state.WelreRaScreenKt
import renrira.JobSalaryContent
import app.landing6.LandingPageUi
import app.pickup.map2.RenbeLioComposablesKt
import app.pickup.state.ScreenLambda
import app.rows.ClickableRow
import app.toolbar.ComposableSingletons
import app.ui.compose15.SearchRangeParser
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonsKt
import app.ui2.ComposeUtils
import app.ui4.MediaScreens
import app.ui4.SaveSearchButton
import app.ui4.StarRatings

/**
 * Kinds 0 through 17 have explicit branches. Every other value, including the 18 used by kind 17,
 * shows IconButtonHost.
 */
class PickupScreenLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val onClick: Function0<*>,
    @JvmField val text: String,
) : Function2<Any?, Any?, Any?> {

    /**
     * Always builds kind 13, the WelreRaScreenKt.TopBar branch; the Int argument is not stored.
     */
    constructor(onClick: Function0<*>, text: String, ignored: Int) : this(13, onClick, text)

    /**
     * marker is not stored and has no effect on behaviour.
     */
    constructor(onClick: Function0<*>, text: String, kind: Int, marker: Byte) : this(kind, onClick, text)

    /**
     * Used by kind 17 to build its kind-18 navigation content.
     */
    constructor(text: String, onClick: Function0<*>, kind: Int) : this(kind, onClick, text)

    /**
     * ignored is not stored; only kind reaches the instance.
     */
    constructor(text: String, onClick: Function0<*>, ignored: Int, kind: Int) : this(kind, onClick, text)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifierCompanion = Y0.o_2.b
        // Composer's empty sentinel, compared by identity with the slot value read before each
        // cached callback is built.
        val emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty()
        val text = this.text
        val onClick = this.onClick
        val unit = Unit
        when (kind) {
            0 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                // (changed and 3) != 2 is false only when the low two bits are exactly 10. For
                // example, changed 2 or 6 go to composer.X, while 0, 1 and 3 draw the top bar.
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    AdReportComponents.TopBar(0, composer, null, onClick, text)
                } else {
                    composer.X()
                }
            }
            1 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The header gets a full-width modifier wrapped by l0.f_2.j and a trailing
                    // true.
                    AdReportComponents.Header(
                        48,
                        composer,
                        l0.f_2.j(androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)),
                        this.onClick,
                        this.text,
                        true,
                    )
                } else {
                    composer.X()
                }
            }
            // Branches that call androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) pass that result as the flags argument together with
            // p1 cast to androidx.compose.runtime.Composer; p2 is never read in them.
            2 -> SaveSearchButton.showDangerButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), p1 as androidx.compose.runtime.Composer, onClick, text)
            3 -> SaveSearchButton.showSupportButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), p1 as androidx.compose.runtime.Composer, onClick, text)
            4 -> StarRatings.showTopBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), p1 as androidx.compose.runtime.Composer, onClick, text)
            // Same call as kind 6, but with no flag test here and updateChangedFlags(1) passed
            // instead of 0.
            5 -> CheckoutSummaryKt.topBarWithBack(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), p1 as androidx.compose.runtime.Composer, onClick, text)
            6 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    CheckoutSummaryKt.topBarWithBack(0, composer, onClick, text)
                } else {
                    composer.X()
                }
            }
            7 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The title slot is a remembered PriceTitleLambda over text and the third slot
                    // a ScreenLambda over onClick, each under its own constant key.
                    ScaffoldHelper.topBar(
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-561962817, true, PriceTitleLambda(text, 14), composer, 54),
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1544110717, true, ScreenLambda(21, onClick), composer, 54),
                        null,
                        null,
                        null,
                        composer,
                        390,
                        58,
                    )
                } else {
                    composer.X()
                }
            }
            8 -> MediaScreens.showTextAction(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), p1 as androidx.compose.runtime.Composer, onClick, text)
            9 -> SearchRangeParser.show(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), p1 as androidx.compose.runtime.Composer, onClick, text)
            10 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val fillWidth = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                    // The value 16 is used for the padding call and for both spacers, so the
                    // button has equal gaps above and below.
                    val spacing = 16f
                    val padded = androidx.compose.foundation.layout.d_2.i(spacing, 0.0f, 2, fillWidth)
                    // Column layout node: measure policy, locals, key hash and modifier
                    val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Oy.k_2.q(composer, padded)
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
                    if (composer.O || !kotlin.jvm.internal.n_2.b(composer.P(), compositeKeyHash)) {
                        Bg.A_2.z(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materialized)
                    // The same column scope is passed to both spacers.
                    val columnScope = l0.C.a
                    ComposeUtils.VerticalSpacer(columnScope, spacing, composer, 54)
                    val style = ButtonIntent.Main
                    val buttonModifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                    // A new CallbackLambda around onClick is built only when composer.g(onClick)
                    // returns true or composer.P() returned the empty sentinel. It is then handed
                    // to composer.p0. Otherwise the value read from P() is reused as the click
                    // handler.
                    val onClickChanged = composer.g(onClick)
                    var remembered = composer.P()
                    if (onClickChanged || remembered === emptyValue) {
                        remembered = CallbackLambda(18, onClick)
                        composer.p0(remembered)
                    }
                    ButtonsKt.ColoredTextButton(
                        remembered as Function0<*>,
                        this.text,
                        buttonModifier,
                        null,
                        null,
                        style,
                        false,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        196992,
                        4056,
                    )
                    ComposeUtils.VerticalSpacer(columnScope, spacing, composer, 54)
                    // Must stay after the last child, so both spacers and the button are emitted
                    // before it.
                    composer.q(true)
                } else {
                    composer.X()
                }
            }
            11 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // Same caching pattern as kind 10, with a CallbackLambda of type 21.
                    val onClickChanged = composer.g(onClick)
                    var remembered = composer.P()
                    if (onClickChanged || remembered === emptyValue) {
                        remembered = CallbackLambda(21, onClick)
                        composer.p0(remembered)
                    }
                    // Unlike kind 12, this passes the cached wrapper instead of onClick itself,
                    // and 0 as flags.
                    LandingPageUi.showTopBar(0, composer, remembered as Function0<*>, text)
                } else {
                    composer.X()
                }
            }
            12 -> LandingPageUi.showTopBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), p1 as androidx.compose.runtime.Composer, onClick, text)
            13 -> WelreRaScreenKt.TopBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), p1 as androidx.compose.runtime.Composer, onClick, text)
            14 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val onClickChanged = composer.g(onClick)
                    var remembered = composer.P()
                    if (onClickChanged || remembered === emptyValue) {
                        // Same caching pattern, but the wrapper is a ZalmeRoCallable of type 4.
                        remembered = ZalmeRoCallable(4, onClick)
                        composer.p0(remembered)
                    }
                    // The button takes the text, the cached handler and a shared content lambda
                    // from SearchAddressComposables.
                    RenbeLioComposablesKt.ClickableTextButton(
                        text,
                        remembered as Function0<*>,
                        SearchAddressComposables.contentLambda21,
                        composer,
                        3456,
                    )
                } else {
                    composer.X()
                }
            }
            15 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val onClickChanged = composer.g(onClick)
                    var remembered = composer.P()
                    if (onClickChanged || remembered === emptyValue) {
                        // Same caching pattern with a ZalmeRoCallable of type 15, used as the
                        // row's click handler.
                        remembered = ZalmeRoCallable(15, onClick)
                        composer.p0(remembered)
                    }
                    ClickableRow.show(
                        remembered as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1983739001, true, JobSalaryContent(text, 22, false), composer, 54),
                        composer,
                        196608,
                        30,
                    )
                } else {
                    composer.X()
                }
            }
            16 -> ProfileComposables.primaryActionRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), p1 as androidx.compose.runtime.Composer, onClick, text)
            17 -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The nested instance has kind 18, so its invoke takes the else branch and
                    // shows IconButtonHost with the same text and onClick.
                    val navigationContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2136689207, true, PickupScreenLambda(text, onClick, 18), composer, 54)
                    // Same topBar call shape as kind 7, but the title slot is the shared
                    // ComposableSingletons.titleContent rather than a per-text lambda.
                    ScaffoldHelper.topBar(
                        ComposableSingletons.titleContent,
                        null,
                        navigationContent,
                        null,
                        null,
                        null,
                        composer,
                        390,
                        58,
                    )
                } else {
                    composer.X()
                }
            }
            else -> {
                val changed = p2 as Int
                val composer = p1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // Reached for kind 18 and any other unmatched kind; onClick and text are
                    // passed as they were captured.
                    IconButtonHost.show(0, 1, composer, null, this.onClick, this.text)
                } else {
                    composer.X()
                }
            }
        }
        // Every branch falls through to here. The results of the forwarding calls are discarded
        // and Unit is returned.
        return unit
    }
}
