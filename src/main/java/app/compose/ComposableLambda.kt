/*
 * Dispatches one two-argument composable call, taking a composer and an Int of changed flags, to
 * one of twenty-six UI bodies picked by the integer kind fixed at construction. Four untyped
 * slots, first to fourth, plus the enabled flag carry each body's inputs. Each secondary
 * constructor either fixes kind or forwards one from its caller, and it places its arguments so
 * that the slot order matches the casts in that kind's branch. Most kinds forward straight to a
 * named composable. Kinds 4, 9, 10, 11, 15 and 18 build their layout inline and keep callbacks in
 * slots through the P/p0 pattern. Any kind outside 0 to 24 reaches the report screen branch.
 */
package app.compose

import Dd.x_2
import Dd.y_2
import androidx.compose.runtime.State
import androidx.compose.runtime.StaticProvidableCompositionLocal
import java.lang.Object
import androidx.compose.runtime.MutableState
import L0.h0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import kotlin.Unit
import Rd0.I_2
import Y0.h_2
import androidx.compose.ui.Modifier
import accessibility.SemanticsAction
import android.app.Activity
import android.content.Context
import android.os.Parcelable
import androidx.compose.foundation.layout.LayoutWeightElement
import app.carousel.B_2
import app.carousel.H_2
import booking.showPriceState
import callbacks.PairCallback
import clicks.ClickForwarder
import com.fenlelia.profilereport.viewmodel.ReportReasonUi
import com.google.android.gms.internal.ads.Oc
import com.google.android.gms.internal.measurement.B1_2
import components.ProfileNameSection
import components.RemoteImage
import components.ScreenTitle
import components.SectionHeader
import components.SectionItemRow
import components.WalletSection
import contact.MessageErrorContent
import conversations.ConversationItem
import conversions.ClickCallback
import conversions.ProfileConversions
import dashboard.DashboardPeriod
import dealer.DealerSection
import deposit.DepositStepContent
import dialogs.DialogScreen
import dialogs.DialogState
import factories.StateFactory
import fieldmodels.FieldModel
import followers.ProfileCounts
import formfields.FormFieldLabel
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.bookingreservation.entities.BookingPriceState
import fr.ixvator.features.contactform.ui.models.MessageError
import fr.ixvator.features.dashboardproads.ui.details.AdWellaDor
import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel
import fr.ixvator.features.zalrevik.model.FollowerCount
import fr.ixvator.features.telmerex.entities.SyveNixUi
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.libraries.webview.ProgressWebViewActivity
import fr.ixvator.p2pcore.models.DeliveryAddress
import handlers.ForwardingHandler
import kotlin.jvm.functions.Function2
import inbox.ConversationRow
import initializers.StringStateInitializer
import l0.C
import l0.C0_2
import l0.E0_2
import l0.u_2
import l0.z_2
import listing.ListingItem
import listing.SelectedItemState
import options.OptionHandler
import payment.SelectablePaymentMethodRow
import pickup.PickUpPointMap
import plate.PlateField
import obrarex.DetailsActions
import obrarex.DetailsUiState
import profileheader.ProfileHeaderState
import report.ReportReasonList
import reporting.ReportScreen
import rows.ListingRow
import screens.ItemState
import screens.RadioGroup
import screens.SimilarAdCheckboxBridge
import sections.SectionItem
import semantics.SemanticsBlock
import shipping.ShippingOptionsContent
import stats.ConversionStats
import steps.DefaultStepContent
import steps.StepContent
import theme.AppTheme
import collections.Y_2
import wallet.WalletUiState
import webclient.ActivityCallback
import webclient.WebCallbacks
import webcontent.WebContentLambda
import x1.i_2
import x1.j_2

/**
 * Two-argument lambda (composer, changed flags) whose content is selected by [kind].
 */
class ComposableLambda(
    ignored: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val enabled: Boolean
) : Function2 {

    /**
     * Returns Unit for every kind. Every slot is cast to the type its branch expects. If kind does
     * not agree with the objects given to the constructor, the first failing cast throws at call
     * time, not at construction. The same applies when composerArg or changedArg has another type.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Read once per call. Only kinds 10 and 18 use it: kind 10 passes it to the call after the
        // clickable row, and kind 18 passes it to expandedContent.
        val columnScope = C.a
        val modifierCompanion = Modifier.Companion
        // This is the runtime's sentinel for a slot that holds nothing yet. Every remember-style
        // block below compares the value from P() with it by identity (===) to decide whether to
        // build and store a new object through p0.
        val emptyValue: Object = Composer.Companion.getEmpty()
        val unit = Unit.INSTANCE
        // Kinds 0 through 24 each have their own branch. Every other value goes to the else
        // branch, including 25, which only the last constructor sets, and any negative kind.
        when (kind) {
            // The slots are cast in the order SimilarAdCheckboxBridge takes them: ad, then
            // enabled, the Function1, the Function0 and the modifier.
            0 -> {
                val ad = first as SyveNixUi
                val onCheckedChange = second as kotlin.jvm.functions.Function1
                val action = third as kotlin.jvm.functions.Function0
                val modifier = fourth as Modifier
                val composer = composerArg as l
                // changedArg is only type-checked here. The flags handed on come from
                // updateChangedFlags applied to a constant, not from this value. The same holds in
                // every branch that only forwards to another composable.
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                SimilarAdCheckboxBridge(ad, enabled, onCheckedChange, action, modifier, composer, changedFlags)
                return unit
            }

            // third is passed as the first action and second as the second action. A constructor
            // that places two callbacks the other way round therefore swaps the two actions
            // showPriceState receives.
            1 -> {
                val state = first as BookingPriceState
                val firstAction = third as kotlin.jvm.functions.Function0
                val secondAction = second as kotlin.jvm.functions.Function0
                val modifier = fourth as Modifier
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                showPriceState(state, enabled, firstAction, secondAction, modifier, composer, changedFlags)
                return unit
            }

            // Same slot order as kind 1, including the second/third swap. Only the constant given
            // to updateChangedFlags and the target ProfileCounts differ.
            2 -> {
                val count = first as FollowerCount
                val firstAction = third as kotlin.jvm.functions.Function0
                val secondAction = second as kotlin.jvm.functions.Function0
                val modifier = fourth as Modifier
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(7)
                ProfileCounts(count, enabled, firstAction, secondAction, modifier, composer, changedFlags)
                return unit
            }

            // Same slot order as kinds 1 and 2, forwarded to ProfileNameSection with the same
            // constant as kind 1.
            3 -> {
                val header = first as ProfileHeaderState
                val firstAction = third as kotlin.jvm.functions.Function0
                val secondAction = second as kotlin.jvm.functions.Function0
                val modifier = fourth as Modifier
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                ProfileNameSection(header, enabled, firstAction, secondAction, modifier, composer, changedFlags)
                return unit
            }

            // Builds inline a column whose first child is a header row. The later children are one
            // SectionItemRow per item, and whether they appear depends on the expanded state and
            // on enabled.
            4 -> {
                val modifier = fourth as Modifier
                val title = first as String
                @Suppress("UNCHECKED_CAST")
                val items = second as kotlinx.collections.immutable.ImmutableList as Iterable<SectionItem>
                // expandedState is only read in this branch, never written. It is read twice per
                // pass: once for SectionHeader and once for the decision to emit rows.
                val expandedState: State = third as MutableState
                val composer = composerArg as l
                val changed = changedArg as Int
                // Worked example: changed = 2 gives 2 and 3 = 2, so shouldRender is false; changed
                // = 0, 1 or 3 gives true. Only bits 0 and 1 matter here.
                val shouldRender = (changed and 3) != 2
                val impl = composer as L0.o_2
                // The layout below is emitted only when U returns true for the lowest bit of
                // changed together with shouldRender. Otherwise the else branch at 238 runs
                // instead.
                if (impl.U(changed and 1, shouldRender)) {
                    // The given modifier is replaced by the plain one while enabled
                    val outerModifier = if (enabled) modifierCompanion else modifier
                    val verticalArrangement = l0.o_2.c
                    val horizontalAlignment: h_2 = Y0.c_2.m
                    // The column policy uses arrangement c and alignment m with flags 0. The
                    // header row at 209 reuses the same alignment but with arrangement f and flags
                    // 54.
                    val columnPolicy = z_2.a(verticalArrangement, horizontalAlignment, impl, 0)
                    val keyHash = impl.P
                    val localMap: h0_2 = impl.m()
                    // Materialized from outerModifier, so the caller's modifier reaches this
                    // column only when enabled is false.
                    val materialized = Oy.k_2.q(impl, outerModifier)
                    val nodeFactory: j_2 = x1.k_2.b
                    // Node setup always runs in this order: i0; then l with the node factory when
                    // O is true, otherwise s0; then the policy, local map, key hash and modifier
                    // setters. Every nested node in this class repeats the same sequence, and each
                    // needs its own closing q(true) later.
                    impl.i0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    val setMeasurePolicy: i_2 = x1.k_2.f
                    RecomposeScopeImplKt.w(impl, setMeasurePolicy, columnPolicy)
                    val setLocalMap: i_2 = x1.k_2.e
                    RecomposeScopeImplKt.w(impl, setLocalMap, localMap)
                    val setKeyHash: i_2 = x1.k_2.g
                    // The key-hash setter runs only when O is true or when the value from P()
                    // differs from keyHash. In every other case that step is skipped.
                    if (impl.O || impl.P() != keyHash) {
                        Bg.Unit.z(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier: i_2 = x1.k_2.d
                    RecomposeScopeImplKt.w(impl, setModifier, materialized)
                    // The padding from H_2.c goes only into the header row's modifier. The outer
                    // column keeps outerModifier unpadded.
                    val paddedModifier = androidx.compose.foundation.layout.d_2.g(modifierCompanion, H_2.c)
                    // SemanticsBlock(2) has no inputs, so it is built only the first time the
                    // value from P() is the empty sentinel. It is reused on every later pass.
                    var semanticsBlock = impl.P()
                    if (semanticsBlock === emptyValue) {
                        semanticsBlock = SemanticsBlock(2)
                        impl.p0(semanticsBlock)
                    }
                    // Combines the padded modifier with the flag true and the cached block to form
                    // the header row's modifier.
                    val headerModifier = E1.Modifier.Companion(paddedModifier, true, semanticsBlock as kotlin.jvm.functions.Function1)
                    val headerPolicy = z_2.a(l0.o_2.f, horizontalAlignment, impl, 54)
                    val headerKeyHash = impl.P
                    val headerLocalMap: h0_2 = impl.m()
                    val headerMaterialized = Oy.k_2.q(impl, headerModifier)
                    impl.i0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    RecomposeScopeImplKt.w(impl, setMeasurePolicy, headerPolicy)
                    RecomposeScopeImplKt.w(impl, setLocalMap, headerLocalMap)
                    if (impl.O || impl.P() != headerKeyHash) {
                        Bg.Unit.z(headerKeyHash, impl, headerKeyHash, setKeyHash)
                    }
                    RecomposeScopeImplKt.w(impl, setModifier, headerMaterialized)
                    // SectionHeader receives the current expanded value and !enabled. So while
                    // enabled is true it always gets false as its last argument.
                    SectionHeader(0, impl, title, expandedState.value as Boolean, !enabled)
                    // Rows are skipped only when the state is false and enabled is false. Worked
                    // cases: enabled true with expanded false shows the rows; enabled false with
                    // expanded true shows them; both false takes the first branch and emits no
                    // rows. The two branches pass different constant keys to e0.
                    if (!(expandedState.value as Boolean) && !enabled) {
                        impl.e0(2014418202)
                    } else {
                        impl.e0(2017971236)
                        for (item in items) {
                            SectionItemRow(item, impl, 0)
                        }
                    }
                    // q(false) pairs with whichever e0 branch ran. The two q(true) calls then
                    // close the header row and the outer column, in reverse order of opening.
                    // Dropping or reordering one leaves the openings and closings unbalanced.
                    impl.q(false)
                    impl.q(true)
                    impl.q(true)
                } else {
                    // Reached when U returns false. Nothing else in this branch runs, and the slot
                    // values read above stay as they were.
                    impl.X()
                }
                return unit
            }

            // Same slot layout as kinds 1 to 3, with second and third swapped into WalletSection.
            // The constant 24577 is shared with kinds 20 and 22.
            5 -> {
                val wallet = first as WalletUiState
                val firstAction = third as kotlin.jvm.functions.Function0
                val secondAction = second as kotlin.jvm.functions.Function0
                val modifier = fourth as Modifier
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577)
                WalletSection(wallet, enabled, firstAction, secondAction, modifier, composer, changedFlags)
                return unit
            }

            // Here third is the selected reason and second the selection callback. enabled goes to
            // ReportReasonList after the callback, not right after the data.
            6 -> {
                val reasons = first as kotlinx.collections.immutable.ImmutableList
                val selectedReason = third as ReportReasonUi
                val onReasonSelected = second as kotlin.jvm.functions.Function1
                val modifier = fourth as Modifier
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                ReportReasonList(reasons, selectedReason, onReasonSelected, enabled, modifier, composer, changedFlags)
                return unit
            }

            // ScreenTitle takes enabled first and the title second, unlike kinds 1 to 3, where the
            // data comes before enabled.
            7 -> {
                val title = first as String
                val firstAction = third as kotlin.jvm.functions.Function0
                val secondAction = second as kotlin.jvm.functions.Function0
                val modifier = fourth as Modifier
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                ScreenTitle(enabled, title, firstAction, secondAction, modifier, composer, changedFlags)
                return unit
            }

            // third is cast to C0.q_2 and forwarded after enabled. The constant for
            // updateChangedFlags is 4097 here.
            8 -> {
                val stats = first as ConversionStats
                val onChange = second as kotlin.jvm.functions.Function1
                val target = third as C0.q_2
                val modifier = fourth as Modifier
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(4097)
                ProfileConversions(stats, onChange, enabled, target, modifier, composer, changedFlags)
                return unit
            }

            // Renders only when stepContent equals DefaultStepContent. Any other value opens an e0
            // group under a different key and emits nothing else inside it.
            9 -> {
                val stepContent = first as StepContent
                val state = third as StepState
                val onChange = second as kotlin.jvm.functions.Function1
                // The fourth slot holds an Oc here, not a Modifier. It is forwarded as the last
                // data argument to DepositStepContent.
                val config = fourth as Oc
                val composer = composerArg as l
                val changed = changedArg as Int
                val shouldRender = (changed and 3) != 2
                val impl = composer as L0.o_2
                if (impl.U(changed and 1, shouldRender)) {
                    if (stepContent == DefaultStepContent) {
                        impl.e0(1902892320)
                        val progress = state.progress
                        val rawTitle = state.title
                        // A null title becomes the empty string before it is passed on, so
                        // DepositStepContent never receives null for it.
                        val title = rawTitle ?: ""
                        // True only for DepositUserJourney.INSERTION. Every other journey value
                        // gives false.
                        val isInsertion = state.userJourney == DepositUserJourney.INSERTION
                        // Uses the non-short-circuit or, so both i(state) and g(onChange) are
                        // called on every pass. With || the second call would be skipped whenever
                        // the first returned true.
                        val stateChanged = impl.i(state) or impl.g(onChange)
                        var primaryCallback = impl.P()
                        if (stateChanged || primaryCallback === emptyValue) {
                            // PairCallback(13, state, onChange) is rebuilt when state or onChange
                            // changed or the slot is empty. Otherwise the stored instance is
                            // reused.
                            primaryCallback = PairCallback(13, state, onChange)
                            impl.p0(primaryCallback)
                        }
                        val primaryAction = primaryCallback as kotlin.jvm.functions.Function0
                        // The secondary callback depends only on onChange, so a changed state
                        // alone leaves the stored ClickCallback in place.
                        val callbackChanged = impl.g(onChange)
                        var secondaryCallback = impl.P()
                        if (callbackChanged || secondaryCallback === emptyValue) {
                            secondaryCallback = ClickCallback(onChange, 11)
                            impl.p0(secondaryCallback)
                        }
                        // Besides title, both callbacks, enabled, isInsertion, progress and
                        // config, DepositStepContent receives null, false and the fixed flags 0
                        // and 8.
                        DepositStepContent(
                            title, primaryAction, secondaryCallback as kotlin.jvm.functions.Function0, null, false, enabled, isInsertion,
                            progress, config, impl, 0, 8
                        )
                    } else {
                        impl.e0(1900057060)
                    }
                    // Closes whichever e0 group ran. Both branches need this single q(false).
                    impl.q(false)
                } else {
                    impl.X()
                }
                return unit
            }

            // Builds inline a padded column. It holds a clickable row (an image box, then a
            // weighted text row with a trailing icon), a call that takes columnScope and the same
            // spacing, and a full-width button.
            10 -> {
                val onRowClick = third as kotlin.jvm.functions.Function0
                val onButtonClick = first as kotlin.jvm.functions.Function0
                val imageUrl = second as String
                val message = fourth as String
                val composer = composerArg as l
                val changed = changedArg as Int
                val shouldRender = (changed and 3) != 2
                val impl = composer as L0.o_2
                if (impl.U(changed and 1, shouldRender)) {
                    val baseModifier = Modifier.Companion
                    // The value 24 is used both as the column padding at 347 and again at 463
                    // after the row closes. Changing spacing changes both.
                    val fullWidth = androidx.compose.foundation.layout.e_2.d(baseModifier, 1.0f)
                    val spacing = 24f
                    val paddedModifier = androidx.compose.foundation.layout.d_2.g(fullWidth, spacing)
                    val columnPolicy = z_2.a(l0.o_2.c, Y0.c_2.m, impl, 0)
                    val keyHash = impl.P
                    val localMap: h0_2 = impl.m()
                    val materialized = Oy.k_2.q(impl, paddedModifier)
                    val nodeFactory: j_2 = x1.k_2.b
                    impl.i0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    val setMeasurePolicy: i_2 = x1.k_2.f
                    RecomposeScopeImplKt.w(impl, setMeasurePolicy, columnPolicy)
                    val setLocalMap: i_2 = x1.k_2.e
                    RecomposeScopeImplKt.w(impl, setLocalMap, localMap)
                    val setKeyHash: i_2 = x1.k_2.g
                    if (impl.O || impl.P() != keyHash) {
                        Bg.Unit.z(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier: i_2 = x1.k_2.d
                    RecomposeScopeImplKt.w(impl, setModifier, materialized)
                    val verticalAlignment: Y0.i_2 = Y0.c_2.k
                    // ClickForwarder(10, onRowClick) is rebuilt only when onRowClick changed or
                    // the slot is empty. So the row's click modifier keeps the same callback
                    // object across passes while the lambda stays the same.
                    val clickChanged = impl.g(onRowClick)
                    var rowClick = impl.P()
                    if (clickChanged || rowClick === emptyValue) {
                        rowClick = ClickForwarder(10, onRowClick)
                        impl.p0(rowClick)
                    }
                    // The row's click goes through rowClick. onButtonClick is used only by the
                    // button at 466.
                    val clickableModifier = androidx.compose.foundation.a_2.e(
                        baseModifier, false, null, null, rowClick as kotlin.jvm.functions.Function0, 7
                    )
                    // The row policy uses vertical alignment k with flags 48. The text row at 427
                    // uses arrangement g and flags 54.
                    val rowPolicy: E0_2 = C0_2.a(l0.o_2.a, verticalAlignment, impl, 48)
                    val rowKeyHash = impl.P
                    val rowLocalMap: h0_2 = impl.m()
                    val rowMaterialized = Oy.k_2.q(impl, clickableModifier)
                    impl.i0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    RecomposeScopeImplKt.w(impl, setMeasurePolicy, rowPolicy)
                    RecomposeScopeImplKt.w(impl, setLocalMap, rowLocalMap)
                    if (impl.O || impl.P() != rowKeyHash) {
                        Bg.Unit.z(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    RecomposeScopeImplKt.w(impl, setModifier, rowMaterialized)
                    // The image box is sized with 60 through e_2.o. The image inside uses
                    // B_2.LARGE.a() together with a value read from the composition local
                    // mb.i_2.a.
                    val boxModifier = androidx.compose.foundation.layout.e_2.o(baseModifier, 60f)
                    val boxPolicy: Y_2 = u_2.d(Y0.c_2.a, false)
                    val boxKeyHash = impl.P
                    val boxLocalMap: h0_2 = impl.m()
                    val boxMaterialized = Oy.k_2.q(impl, boxModifier)
                    impl.i0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    RecomposeScopeImplKt.w(impl, setMeasurePolicy, boxPolicy)
                    RecomposeScopeImplKt.w(impl, setLocalMap, boxLocalMap)
                    if (impl.O || impl.P() != boxKeyHash) {
                        Bg.Unit.z(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    RecomposeScopeImplKt.w(impl, setModifier, boxMaterialized)
                    // imageUrl is the fourth argument. The remaining arguments are constants,
                    // ending with the flags 0 and 118.
                    RemoteImage(
                        Ot.l.d(
                            androidx.compose.foundation.layout.e_2.o(baseModifier, B_2.LARGE.a()),
                            (impl.k(mb.i_2.a) as mb.k_2).g
                        ), null, false, imageUrl, 0L, false, false, impl, 0, 118
                    )
                    // Closes the image box, so the text row that follows becomes its sibling
                    // inside the clickable row, not its child.
                    impl.q(true)
                    val textArrangement = l0.o_2.g
                    // The text row gets a start padding of 16. The 14 is the mask for the omitted
                    // sides.
                    val textRowModifier = androidx.compose.foundation.layout.d_2.k(baseModifier, 16f, 0.0f, 0.0f, 0.0f, 14)
                    if (!(1.0f > 0.0)) {
                        m0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The text row is given LayoutWeightElement with weight 1.0 and fill true, so
                    // it takes the row width left after the 60 box.
                    val weightedModifier = textRowModifier.n(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    )
                    val textRowPolicy: E0_2 = C0_2.a(textArrangement, verticalAlignment, impl, 54)
                    val textRowKeyHash = impl.P
                    val textRowLocalMap: h0_2 = impl.m()
                    val textRowMaterialized = Oy.k_2.q(impl, weightedModifier)
                    impl.i0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    RecomposeScopeImplKt.w(impl, setMeasurePolicy, textRowPolicy)
                    RecomposeScopeImplKt.w(impl, setLocalMap, textRowLocalMap)
                    if (impl.O || impl.P() != textRowKeyHash) {
                        Bg.Unit.z(textRowKeyHash, impl, textRowKeyHash, setKeyHash)
                    }
                    RecomposeScopeImplKt.w(impl, setModifier, textRowMaterialized)
                    if (!(1.0f > 0.0)) {
                        m0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A second weight element with the same values is built for the message text
                    // itself, apart from the one on the text row.
                    val textWeight = LayoutWeightElement(
                        if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true
                    )
                    // The text style and the colors are both read from composition locals on each
                    // pass, so a change in those locals reaches this text without any change to
                    // the slots.
                    val textStyle: H1.Object = (impl.k(mb.m_2.l) as mb.l).f
                    val colorsLocal: StaticProvidableCompositionLocal = mb.a_2.b
                    cE.RecomposeScopeImplKt.i(
                        message, textWeight, (impl.k(colorsLocal) as mb.j_2).N(), 0L, null, null, 0L, null, 0, 0L, 2,
                        false, 1, 0, null, textStyle, impl, 0, 3120, 55288
                    )
                    // The trailing icon gets a start padding of 32 and its tint from s() on the
                    // colors local.
                    val iconModifier = androidx.compose.foundation.layout.d_2.k(baseModifier, 32f, 0.0f, 0.0f, 0.0f, 14)
                    val iconSize = Na.o_2.Small
                    B1_2.b(
                        cD.e_2.H(), null, iconModifier, (impl.k(colorsLocal) as mb.j_2).s(), iconSize, false, impl,
                        25008, 32
                    )
                    // These two q(true) calls close the text row and then the clickable row. The
                    // outer column stays open until 470.
                    impl.q(true)
                    impl.q(true)
                    Ox.d_2.f(columnScope, spacing, impl, 54)
                    val buttonModifier = androidx.compose.foundation.layout.e_2.d(baseModifier, 1.0f)
                    val buttonIcon: kb.b = cD.e_2.B0()
                    // The button label is one of two fixed string resource ids, chosen by enabled.
                    // onButtonClick is passed directly and is not stored in a slot.
                    Ga.Unit.i(
                        onButtonClick, Fg0.g_2.r(if (enabled) 2132088577 else 2132088578, impl), buttonModifier,
                        null, null, null, false, buttonIcon, null, false, null, impl, 384, 3960
                    )
                    impl.q(true)
                } else {
                    impl.X()
                }
                return unit
            }

            // Builds a web content screen wrapped in AppTheme. It keeps a coroutine scope, a URL
            // state, a flag state and callbacks across passes.
            11 -> {
                val url = first as String
                @Suppress("UNCHECKED_CAST")
                val headers = second as Map<String, String>?
                val activity = third as ProgressWebViewActivity
                val title = fourth as String
                val composer = composerArg as l
                val changed = changedArg as Int
                val shouldRender = (changed and 3) != 2
                val impl = composer as L0.o_2
                if (impl.U(changed and 1, shouldRender)) {
                    // The navigator is obtained anew from Dd.u_2.c on every pass and is not stored
                    // here.
                    val navigator: x_2 = Dd.u_2.c(impl)
                    var rememberedScope = impl.P()
                    if (rememberedScope === emptyValue) {
                        // The scope is created once from Wd0.i_2.a through n and then kept in its
                        // slot for the later passes.
                        rememberedScope = RecomposeScopeImplKt.n(Wd0.i_2.a, impl)
                        impl.p0(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as Nf0.B_2
                    val urlKeys = emptyArray<Any>()
                    val urlChanged = impl.g(url)
                    var urlInitializer = impl.P()
                    if (urlChanged || urlInitializer === emptyValue) {
                        // StringStateInitializer(url, 1) is rebuilt when url changes or the slot
                        // is empty. It is passed to EnumEntriesKt.u with an empty key array, and
                        // the result is cast to MutableState.
                        urlInitializer = StringStateInitializer(url, 1)
                        impl.p0(urlInitializer)
                    }
                    val currentUrl: State = kotlin.enums.EnumEntriesKt.u(urlKeys, null, urlInitializer as kotlin.jvm.functions.Function0, impl, 0, 6) as MutableState
                    val flagKeys = emptyArray<Any>()
                    var flagInitializer = impl.P()
                    // StateFactory(23) has no input checked, so it is built only once.
                    if (flagInitializer === emptyValue) {
                        flagInitializer = StateFactory(23)
                        impl.p0(flagInitializer)
                    }
                    val flagState = kotlin.enums.EnumEntriesKt.u(flagKeys, null, flagInitializer as kotlin.jvm.functions.Function0, impl, 0, 6) as MutableState
                    // Uses the current value of the URL state, not the url parameter directly.
                    // Null headers are replaced by I_2.a before being passed through Hf0.a_2.t.
                    val webViewState: y_2 = Dd.u_2.d(
                        currentUrl.value as String, Hf0.a_2.t(headers ?: I_2.a), impl, 0
                    )
                    var rememberedCallbacks = impl.P()
                    if (rememberedCallbacks === emptyValue) {
                        // Built only the first time, with ActivityCallback tags 0 and 1. Because
                        // no input is checked, the activity captured then stays in the stored
                        // object on later passes.
                        rememberedCallbacks = WebCallbacks(ActivityCallback(activity, 0), ActivityCallback(activity, 1))
                        impl.p0(rememberedCallbacks)
                    }
                    val webCallbacks = rememberedCallbacks as WebCallbacks
                    // AppTheme receives a rememberComposableLambda holding WebContentLambda over
                    // the title, navigator, activity, enabled, web view state, callbacks, scope,
                    // both states and url. The key and the flag true are constants.
                    AppTheme(
                        false, false,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2002511729, true, WebContentLambda(
                                title, navigator, activity, enabled, webViewState, webCallbacks, coroutineScope,
                                flagState, currentUrl, url, 2
                            ), impl, 54), impl, 384, 3
                    )
                } else {
                    impl.X()
                }
                return unit
            }

            // The fourth slot holds a DashboardPeriod here, so AdWellaDor always receives
            // Modifier.Companion as its modifier.
            12 -> {
                val details = first as DetailsUiState
                val actions = third as DetailsActions
                val period = fourth as DashboardPeriod
                val onChange = second as kotlin.jvm.functions.Function1
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(7)
                AdWellaDor(details, actions, enabled, period, onChange, Modifier.Companion, composer, changedFlags)
                return unit
            }

            // The fourth slot is cast to Function2 and forwarded as RadioGroup's last data
            // argument, after the handler.
            13 -> {
                val activity = first as Activity
                val text = second as String
                val handler = third as OptionHandler
                val content = fourth as Function2
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                RadioGroup(activity, text, enabled, handler, content, composer, changedFlags)
                return unit
            }

            // The fourth slot is the modifier. PickUpPointMap takes it before enabled, and the
            // constant for updateChangedFlags is 65.
            14 -> {
                val context = first as Context
                val point = third as DeliveryAddress.RenbeLioPoint
                val onChange = second as kotlin.jvm.functions.Function1
                val modifier = fourth as Modifier
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(65)
                PickUpPointMap(context, point, onChange, modifier, enabled, composer, changedFlags)
                return unit
            }

            // Stores a ForwardingHandler around onClick and builds a click modifier with the given
            // interaction source, then renders ListingRow. There is no layout node of its own
            // here.
            15 -> {
                val interactionSource = first as j0.j_2
                val onClick = third as kotlin.jvm.functions.Function0
                val itemState = second as ItemState
                val item = fourth as ListingItem
                val composer = composerArg as l
                val changed = changedArg as Int
                val shouldRender = (changed and 3) != 2
                val impl = composer as L0.o_2
                if (impl.U(changed and 1, shouldRender)) {
                    val clickChanged = impl.g(onClick)
                    var rememberedClick = impl.P()
                    if (clickChanged || rememberedClick === emptyValue) {
                        // Rebuilt only when onClick changed or the slot is empty, so the click
                        // modifier keeps a stable callback while onClick is unchanged.
                        rememberedClick = ForwardingHandler(23, onClick)
                        impl.p0(rememberedClick)
                    }
                    val clickAction = rememberedClick as kotlin.jvm.functions.Function0
                    val clickableModifier = androidx.compose.foundation.a_2.d(
                        Modifier.Companion, interactionSource, null, false, null, null, clickAction, 28
                    )
                    // isSelected depends only on the runtime type of itemState: any
                    // SelectedItemState gives true, every other state gives false.
                    val isSelected = itemState is SelectedItemState
                    ListingRow(item, clickableModifier, enabled, isSelected, impl, 0)
                } else {
                    impl.X()
                }
                return unit
            }

            // DealerSection takes the flags and the composer first, then the modifier and the
            // actions in third, first, second order, with enabled last.
            16 -> {
                val thirdAction = third as kotlin.jvm.functions.Function0
                val firstAction = first as kotlin.jvm.functions.Function0
                val secondAction = second as kotlin.jvm.functions.Function0
                val modifier = fourth as Modifier
                val composer = composerArg as l
                changedArg as Int
                DealerSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, thirdAction, firstAction, secondAction, enabled)
                return unit
            }

            // DialogScreen takes the modifier between the two actions. third is passed as the
            // first action.
            17 -> {
                val state = first as DialogState
                val firstAction = third as kotlin.jvm.functions.Function0
                val modifier = fourth as Modifier
                val secondAction = second as kotlin.jvm.functions.Function0
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                DialogScreen(state, enabled, firstAction, modifier, secondAction, composer, changedFlags)
                return unit
            }

            // Builds inline a column holding SelectablePaymentMethodRow and, when enabled is true,
            // a second column of expanded content.
            18 -> {
                val method = first as PaymentMethod
                val onSelect = second as kotlin.jvm.functions.Function1
                val title = third as androidx.compose.runtime.internal.ComposableLambda
                val expandedContent = fourth as androidx.compose.runtime.internal.ComposableLambda
                val composer = composerArg as l
                val changed = changedArg as Int
                val shouldRender = (changed and 3) != 2
                val skipFlag = changed and 1
                val impl = composer as L0.o_2
                if (impl.U(skipFlag, shouldRender)) {
                    // Both columns wrap a modifier from e_2.d(…, 1.0f) with c_2.a, using nulls and
                    // mask 3.
                    val columnModifier = androidx.compose.animation.c_2.a(
                        androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), null, null, 3
                    )
                    val verticalArrangement = l0.o_2.c
                    val horizontalAlignment: h_2 = Y0.c_2.m
                    val columnPolicy = z_2.a(verticalArrangement, horizontalAlignment, impl, 0)
                    val keyHash = impl.P
                    val localMap: h0_2 = impl.m()
                    val materialized = Oy.k_2.q(impl, columnModifier)
                    val nodeFactory: j_2 = x1.k_2.b
                    impl.i0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    val setMeasurePolicy: i_2 = x1.k_2.f
                    RecomposeScopeImplKt.w(impl, setMeasurePolicy, columnPolicy)
                    val setLocalMap: i_2 = x1.k_2.e
                    RecomposeScopeImplKt.w(impl, setLocalMap, localMap)
                    val setKeyHash: i_2 = x1.k_2.g
                    if (impl.O || impl.P() != keyHash) {
                        Bg.Unit.z(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier: i_2 = x1.k_2.d
                    RecomposeScopeImplKt.w(impl, setModifier, materialized)
                    // enabled serves two purposes here: it is passed to the payment row, and it
                    // decides whether the expanded column is emitted.
                    val showContent = this.enabled
                    // The row gets a null modifier and flags 0. The title lambda goes only to this
                    // row.
                    SelectablePaymentMethodRow(method, showContent, onSelect, title, null, impl, 0)
                    if (showContent) {
                        impl.e0(1443607253)
                        val contentModifier = androidx.compose.animation.c_2.a(
                            androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f), null, null, 3
                        )
                        var semanticsBlock = impl.P()
                        if (semanticsBlock === emptyValue) {
                            // SemanticsAction(16) has no inputs, so it is built once and reused on
                            // every later pass.
                            semanticsBlock = SemanticsAction(16)
                            impl.p0(semanticsBlock)
                        }
                        val semanticModifier = E1.Modifier.Companion(contentModifier, true, semanticsBlock as kotlin.jvm.functions.Function1)
                        val contentPolicy = z_2.a(verticalArrangement, horizontalAlignment, impl, 0)
                        val contentKeyHash = impl.P
                        val contentLocalMap: h0_2 = impl.m()
                        val contentMaterialized = Oy.k_2.q(impl, semanticModifier)
                        impl.i0()
                        if (impl.O) {
                            impl.l(nodeFactory)
                        } else {
                            impl.s0()
                        }
                        RecomposeScopeImplKt.w(impl, setMeasurePolicy, contentPolicy)
                        RecomposeScopeImplKt.w(impl, setLocalMap, contentLocalMap)
                        if (impl.O || impl.P() != contentKeyHash) {
                            Bg.Unit.z(contentKeyHash, impl, contentKeyHash, setKeyHash)
                        }
                        RecomposeScopeImplKt.w(impl, setModifier, contentMaterialized)
                        // expandedContent is invoked with columnScope and flags 6 inside the inner
                        // column. The inner column is closed by the q(true) that follows.
                        expandedContent.invoke(columnScope, impl, 6)
                        impl.q(true)
                    } else {
                        impl.e0(1441060386)
                    }
                    // q(false) closes whichever e0 group ran, and q(true) closes the outer column.
                    impl.q(false)
                    impl.q(true)
                } else {
                    impl.X()
                }
                return unit
            }

            // Forwards to the same SelectablePaymentMethodRow as kind 18, but with the caller's
            // modifier and no surrounding column or expanded content.
            19 -> {
                val method = first as PaymentMethod
                val onSelect = second as kotlin.jvm.functions.Function1
                val title = third as androidx.compose.runtime.internal.ComposableLambda
                val modifier = fourth as Modifier
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                SelectablePaymentMethodRow(method, enabled, onSelect, title, modifier, composer, changedFlags)
                return unit
            }

            // text comes from third. FormFieldLabel takes the modifier before enabled, with the
            // same constant as kinds 5 and 22.
            20 -> {
                val field = first as FieldModel
                val onChange = second as kotlin.jvm.functions.Function1
                val text = third as String
                val modifier = fourth as Modifier
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577)
                FormFieldLabel(field, onChange, text, modifier, enabled, composer, changedFlags)
                return unit
            }

            // ShippingOptionsContent receives the third action first, then first and second, then
            // the model and enabled.
            21 -> {
                val thirdAction = third as kotlin.jvm.functions.Function0
                val firstAction = first as kotlin.jvm.functions.Function0
                val secondAction = second as kotlin.jvm.functions.Function0
                val model = fourth as ShippingOptionsUiModel
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(7)
                ShippingOptionsContent(thirdAction, firstAction, secondAction, model, enabled, composer, changedFlags)
                return unit
            }

            // Same slot order as kinds 1 to 3, forwarded to MessageErrorContent with constant
            // 24577.
            22 -> {
                val error = first as MessageError
                val firstAction = third as kotlin.jvm.functions.Function0
                val secondAction = second as kotlin.jvm.functions.Function0
                val modifier = fourth as Modifier
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577)
                MessageErrorContent(error, enabled, firstAction, secondAction, modifier, composer, changedFlags)
                return unit
            }

            // Two Function1 slots: second is passed before the modifier and third after it.
            23 -> {
                val conversation = first as ConversationItem
                val onChange = second as kotlin.jvm.functions.Function1
                val modifier = fourth as Modifier
                val onOtherChange = third as kotlin.jvm.functions.Function1
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                ConversationRow(conversation, enabled, onChange, modifier, onOtherChange, composer, changedFlags)
                return unit
            }

            // The first slot is cast to d1.k_2 and the text comes from third. PlateField takes
            // enabled before the modifier.
            24 -> {
                val fieldState = first as d1.k_2
                val text = third as String
                val onChange = second as kotlin.jvm.functions.Function1
                val modifier = fourth as Modifier
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                PlateField(fieldState, text, onChange, enabled, modifier, composer, changedFlags)
                return unit
            }

            else -> {
                // Both first and second are Function1 here. ReportScreen receives second before
                // first, after enabled.
                val onChange = second as kotlin.jvm.functions.Function1
                val onOtherChange = first as kotlin.jvm.functions.Function1
                val action = third as kotlin.jvm.functions.Function0
                val modifier = fourth as Modifier
                val composer = composerArg as l
                changedArg as Int
                val changedFlags = RecomposeScopeImplKt.updateChangedFlags(1)
                ReportScreen(enabled, onChange, onOtherChange, action, modifier, composer, changedFlags)
                return unit
            }
        }
    }

    /**
     * Sets kind 16. Arguments land in slots by parameter name, not by position: in (0, mod, a, b,
     * c, true), a becomes third, b becomes first and c becomes second. ignored is not stored or
     * read anywhere in this class.
     */
    constructor(
        ignored: Int,
        fourth: Modifier,
        third: kotlin.jvm.functions.Function0,
        first: kotlin.jvm.functions.Function0,
        second: kotlin.jvm.functions.Function0,
        enabled: Boolean
    ) : this(ignored, 16, first, second, third, fourth, enabled)

    /**
     * Sets kind 7. The String goes to first, where branch 7 casts it as the title.
     */
    constructor(
        ignored: Int,
        fourth: Modifier,
        third: kotlin.jvm.functions.Function0,
        second: kotlin.jvm.functions.Function0,
        first: String,
        enabled: Boolean
    ) : this(ignored, 7, first, second, third, fourth, enabled)

    /**
     * Sets kind 14. ignored comes last here, unlike in most other constructors.
     */
    constructor(
        first: Context,
        third: DeliveryAddress.RenbeLioPoint,
        second: kotlin.jvm.functions.Function1,
        fourth: Modifier,
        enabled: Boolean,
        ignored: Int
    ) : this(ignored, 14, first, second, third, fourth, enabled)

    /**
     * kind comes from the caller and is not checked against these parameter types. A kind whose
     * branch casts the slots differently fails when invoke runs.
     */
    constructor(
        first: Parcelable,
        enabled: Boolean,
        second: kotlin.jvm.functions.Function1,
        third: Qd0.e_2,
        fourth: Modifier,
        ignored: Int,
        kind: Int
    ) : this(ignored, kind, first, second, third, fourth, enabled)

    /**
     * Sets kind 9 with ignored fixed to 0.
     */
    constructor(
        first: StepContent,
        third: StepState,
        second: kotlin.jvm.functions.Function1,
        enabled: Boolean,
        fourth: Oc
    ) : this(0, 9, first, second, third, fourth, enabled)

    /**
     * Sets kind 18. The two lambdas become the title (third) and the expanded content (fourth).
     */
    constructor(
        first: PaymentMethod,
        enabled: Boolean,
        second: kotlin.jvm.functions.Function1,
        third: androidx.compose.runtime.internal.ComposableLambda,
        fourth: androidx.compose.runtime.internal.ComposableLambda
    ) : this(0, 18, first, second, third, fourth, enabled)

    /**
     * Sets kind 21. The model goes into the fourth slot instead of a modifier.
     */
    constructor(
        third: kotlin.jvm.functions.Function0,
        first: kotlin.jvm.functions.Function0,
        second: kotlin.jvm.functions.Function0,
        fourth: ShippingOptionsUiModel,
        enabled: Boolean,
        ignored: Int
    ) : this(ignored, 21, first, second, third, fourth, enabled)

    /**
     * Sets kind 10. The first String is the image URL and the second is the message.
     */
    constructor(
        third: kotlin.jvm.functions.Function0,
        enabled: Boolean,
        first: kotlin.jvm.functions.Function0,
        second: String,
        fourth: String
    ) : this(0, 10, first, second, third, fourth, enabled)

    /**
     * Sets kind 15. The interaction source goes into the first slot.
     */
    constructor(
        first: j0.j_2,
        third: kotlin.jvm.functions.Function0,
        second: ItemState,
        fourth: ListingItem,
        enabled: Boolean
    ) : this(0, 15, first, second, third, fourth, enabled)

    /**
     * kind comes from the caller. The types fit branches with a Function1 second and a Modifier
     * fourth, such as 0, 6, 8, 23 and 24.
     */
    constructor(
        first: Any?,
        third: Any?,
        second: kotlin.jvm.functions.Function1,
        enabled: Boolean,
        fourth: Modifier,
        ignored: Int,
        kind: Int
    ) : this(ignored, kind, first, second, third, fourth, enabled)

    /**
     * kind comes from the caller. The types fit branches with Function0 in second and third and a
     * Modifier fourth, such as 1, 2, 3, 5 and 22.
     */
    constructor(
        first: Any?,
        enabled: Boolean,
        third: kotlin.jvm.functions.Function0,
        second: kotlin.jvm.functions.Function0,
        fourth: Modifier,
        ignored: Int,
        kind: Int
    ) : this(ignored, kind, first, second, third, fourth, enabled)

    /**
     * Sets kind 11. Null headers are allowed and are handled inside that branch.
     */
    constructor(
        first: String,
        second: Map<String, String>?,
        third: ProgressWebViewActivity,
        fourth: String,
        enabled: Boolean
    ) : this(0, 11, first, second, third, fourth, enabled)

    /**
     * Sets kind 20.
     */
    constructor(
        first: FieldModel,
        second: kotlin.jvm.functions.Function1,
        third: String,
        fourth: Modifier,
        enabled: Boolean,
        ignored: Int
    ) : this(ignored, 20, first, second, third, fourth, enabled)

    /**
     * Sets kind 17.
     */
    constructor(
        first: DialogState,
        enabled: Boolean,
        third: kotlin.jvm.functions.Function0,
        fourth: Modifier,
        second: kotlin.jvm.functions.Function0,
        ignored: Int
    ) : this(ignored, 17, first, second, third, fourth, enabled)

    /**
     * Sets kind 12.
     */
    constructor(
        first: DetailsUiState,
        third: DetailsActions,
        enabled: Boolean,
        fourth: DashboardPeriod,
        second: kotlin.jvm.functions.Function1,
        ignored: Int
    ) : this(ignored, 12, first, second, third, fourth, enabled)

    /**
     * Sets kind 23. Both Function1 arguments go into second and third.
     */
    constructor(
        first: ConversationItem,
        enabled: Boolean,
        second: kotlin.jvm.functions.Function1,
        fourth: Modifier,
        third: kotlin.jvm.functions.Function1,
        ignored: Int
    ) : this(ignored, 23, first, second, third, fourth, enabled)

    /**
     * Sets kind 4 with ignored fixed to 0. The MutableState becomes the expanded state.
     */
    constructor(
        enabled: Boolean,
        fourth: Modifier,
        first: String,
        second: kotlinx.collections.immutable.ImmutableList,
        third: MutableState
    ) : this(0, 4, first, second, third, fourth, enabled)

    /**
     * Sets kind 25. No branch has that number, so invoke routes it to the else branch and
     * ReportScreen.
     */
    constructor(
        enabled: Boolean,
        second: kotlin.jvm.functions.Function1,
        first: kotlin.jvm.functions.Function1,
        third: kotlin.jvm.functions.Function0,
        fourth: Modifier,
        ignored: Int
    ) : this(ignored, 25, first, second, third, fourth, enabled)
}
