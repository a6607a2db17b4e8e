/*
 * Bundles nine composable bodies behind one Function2. Each body casts the untyped slots first to
 * fourth to its own types, so a slot of the wrong type fails only when invoke runs. Cases 1, 6 and
 * else forward the slots to another composable. Cases 2, 4, 5 and 7 share one routine: they write
 * Unit into the MutableState in first, save layoutScope.b_4, call f(), open a group with e0 and
 * attach children to d() results through Z1.k_2.b. They then close with q(false) and pass third to
 * L0.w_2.k if b_4 changed. Cases 0 and 3 keep callbacks or blocks in composer slots.
 */
package app.chat

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import comparisonlayout.ComparisonConstraints
import comparisonmodel.ComparisonItem
import constraints.RefConstraintLambda
import datefield.DateFieldConstraints
import dates.DateFormatter
import formatting.TextFormatter
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import kotlin.jvm.internal.Lambda
import linkedconstraints.TwoRefConstraintLambda
import screens.ComparisonFooter
import screens.ComparisonImage
import screens.FragmentContainer
import screens.PrimaryComparisonRow
import screens.SecondaryComparisonRow
import spacing.Spacers
import java.util.Arrays

/**
 * Composable lambdas sharing one class; [caseIndex] selects which body runs.
 */
class TenantProfileLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set to 6 by the Class, h3.d_2 and Bundle constructor, and supplied by the caller in the
     * other two. Values 0 to 7 select a numbered branch, and any other value runs the else branch.
     */
    @JvmField val caseIndex: Int
    /**
     * Slot types depend on the case. In cases 2, 4, 5 and 7, first is a MutableState, second the
     * Z1.k_2 scope and third a Function0.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(type: Class<*>, state: h3.d_2, arguments: Bundle, onUpdate: Function1<*, *>, unused: Int) : super(2) {
        // onUpdate is cast to Lambda here, so a Function1 that is not a Lambda throws at
        // construction rather than at invoke.
        caseIndex = 6
        first = type
        second = state
        third = arguments
        fourth = onUpdate as Lambda<*>
    }

    /**
     * p1 must be an androidx.compose.runtime.Composer and p2 a Number in every branch. Cases 1, 6 and else ignore the value of
     * p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // Expects first as E0.B1_2, second as I0.D_2, third as E0.Q0_2 and fourth as E0.I0_2.
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val state = first as E0.B1_2
                if ((changed and 3) == 2 && (composer as L0.o_2).E()) {
                    (composer as L0.o_2).X()
                } else {
                    val selectedValue = state.b()
                    // state.d is cast through L0.H0_2 and its value to I0.F_2, whose e field is
                    // passed on. Both casts throw if state.d holds another type.
                    val displayedValue = ((state.d as L0.H0_2<*>).value as I0.F_2).e
                    val mode = state.a()
                    val composerImpl = composer as L0.o_2
                    val stateChanged = composerImpl.g(state)
                    var onFirstChange = composerImpl.P()
                    val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                    // The E0.S0_2 built with 1 is rebuilt only when g(state) returns true or its
                    // slot still holds Composer.Empty. Otherwise the cached callback is reused.
                    if (stateChanged || onFirstChange === empty) {
                        onFirstChange = E0.S0_2(state, 1)
                        composerImpl.p0(onFirstChange)
                    }
                    val firstCallback = onFirstChange as Function1<Any?, Unit>
                    // g(state) is asked again because the second callback has its own slot. It is
                    // built with 2 instead of 1 under the same rule, and the two slot pairs run in
                    // this order on every call.
                    val stateChangedAgain = composerImpl.g(state)
                    var onSecondChange = composerImpl.P()
                    if (stateChangedAgain || onSecondChange === empty) {
                        onSecondChange = E0.S0_2(state, 2)
                        composerImpl.p0(onSecondChange)
                    }
                    E0.A1_2.k(
                        selectedValue, displayedValue, mode, firstCallback, onSecondChange as Function1<Any?, Unit>,
                        second as I0.D_2, state.a, third as E0.Q0_2,
                        (state.c as L0.H0_2<*>).value as E0.l4_2, fourth as E0.I0_2, composerImpl, 0
                    )
                }
                return Unit
            }
            // Expects first E0.j0_2, second E0.n4_2, third E0.i6_2 and fourth a ComposableLambda.
            // Nothing is drawn here; all four are forwarded to E0.L2_2.a.
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                // The incoming changed value is not forwarded. androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073) is passed in its
                // place.
                E0.L2_2.a(
                    first as E0.j0_2,
                    second as E0.n4_2,
                    third as E0.i6_2,
                    fourth as androidx.compose.runtime.internal.ComposableLambda,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073)
                )
                return Unit
            }
            // Expects first a MutableState, second the Z1.k_2 scope, third a Function0 and fourth
            // a nullable String. It places a text constrained against iconRef and a 20f icon
            // constrained by DateFieldConstraints.icon.
            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val layoutScope = second as Z1.k_2
                val unit = Unit
                // X() is called and the method returns before touching first only when the low two
                // bits equal 2 and E() returns true. For changed = 6 with E() true nothing else
                // runs. For changed = 7 the body always runs.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as L0.o_2
                    if (composerImpl.E()) {
                        composerImpl.X()
                        return unit
                    }
                }
                (first as androidx.compose.runtime.MutableState<Any?>).value = unit
                // b_4 is saved before f() and the children so it can be compared after the group
                // closes. Example: if it is 5 here and still 5 after q(false), third is not passed
                // to L0.w_2.k.
                val helpersHashCode = layoutScope.b_4
                layoutScope.f()
                val composerImpl = composer as L0.o_2
                // The group opened with this fixed key is balanced by the q(false) before the b_4
                // check, so every path through the body must reach that q(false).
                composerImpl.e0(-266212040)
                val refs = layoutScope.e().a as Z1.k_2
                // The d() results are assigned in call order: the first to the text and the second
                // to the icon. Swapping these calls swaps which child each constraint block
                // targets.
                val labelRef = refs.d()
                val iconRef = refs.d()
                var text = fourth as String?
                if (text == null) {
                    // A null fourth falls back to this fixed placeholder text.
                    text = "(JJ/MM/AAAA)"
                }
                val colorsLocal = mb.a_2.b
                val textColor = (composerImpl.k(colorsLocal) as mb.j_2).N()
                val modifier = Y0.o_2.b
                val fullWidth = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                val iconChanged = composerImpl.g(iconRef)
                var labelConstraints = composerImpl.P()
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                // Rebuilding when g(iconRef) returns true keeps RefConstraintLambda(iconRef, 6)
                // holding the current iconRef. Otherwise the stored block is reused.
                if (iconChanged || labelConstraints === empty) {
                    labelConstraints = RefConstraintLambda(iconRef, 6)
                    composerImpl.p0(labelConstraints)
                }
                cE.w_2.i(
                    text, Z1.k_2.b(fullWidth, labelRef, labelConstraints as Function1<Any?, Unit>), textColor, 0L,
                    null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131064
                )
                val iconSize = androidx.compose.foundation.layout.e_2.o(modifier, 20f)
                var iconConstraints = composerImpl.P()
                // This slot has no key. DateFieldConstraints.icon is stored once while the slot
                // holds Composer.Empty and is reused after that.
                if (iconConstraints === empty) {
                    iconConstraints = DateFieldConstraints.icon
                    composerImpl.p0(iconConstraints)
                }
                val iconModifier = Z1.k_2.b(iconSize, iconRef, iconConstraints as Function1<Any?, Unit>)
                com.google.android.gms.internal.measurement.B1_2.b(
                    kb.b(2131232029), null, iconModifier,
                    (composerImpl.k(colorsLocal) as mb.j_2).N(), null, false, composerImpl, 48, 48
                )
                composerImpl.q(false)
                if (layoutScope.b_4 != helpersHashCode) {
                    L0.w_2.k(third as Function0<Unit>, composerImpl)
                }
                return unit
            }
            // Expects first a b0.x0_2, second a b0.D_2, third a value and fourth a
            // ComposableLambda that receives third. It draws that content in a node whose layer
            // block is built from a Float animated between 0f and 1f.
            3 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val zero = 0
                // Unlike the other layout cases, the skip decision goes through U(firstBit,
                // shouldRun). changed = 2 gives (0, false), changed = 3 gives (1, true) and
                // changed = 6 gives (0, false).
                val shouldRun = (changed and 3) != 2
                val firstBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(firstBit, shouldRun)) {
                    val transition = first as b0.x0_2
                    val specFactory = E0.i5_2(2, second as b0.D_2)
                    val visibilityThreshold = b0.H0_2.a
                    val currentState = transition.a.F0()
                    composerImpl.e0(-438678252)
                    val target = third
                    // This is 1f when transition.a.F0() equals third and 0f otherwise, compared
                    // with ==, so equals() decides. Example: F0() gives A, the value of
                    // transition.d is B and third is B. Then initialAlpha is 0f and targetAlpha is
                    // 1f.
                    val currentAlpha = if (currentState == target) 1.0f else 0.0f
                    composerImpl.q(false)
                    val initialAlpha: Float = currentAlpha
                    val targetState = (transition.d as L0.H0_2<*>).value
                    composerImpl.e0(-438678252)
                    val targetAlpha = if (targetState == target) 1.0f else 0.0f
                    composerImpl.q(false)
                    // The spec comes from E0.i5_2(2, second) invoked with transition.f(). Because
                    // the layer block below is keyed on g(animation), a different animation object
                    // rebuilds C0.k_2(22, animation).
                    val animation = b0.D0_2.c(
                        transition, initialAlpha, targetAlpha,
                        specFactory.invoke(transition.f(), composerImpl, zero) as b0.D_2,
                        visibilityThreshold, composerImpl, 0
                    )
                    val animationChanged = composerImpl.g(animation)
                    var layerBlock = composerImpl.P()
                    if (animationChanged || layerBlock === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        layerBlock = C0.k_2(22, animation)
                        composerImpl.p0(layerBlock)
                    }
                    val layerModifier = androidx.compose.ui.graphics.a_2.a(Y0.o_2.b, layerBlock as Function1<Any?, Unit>)
                    val content = fourth as androidx.compose.runtime.internal.ComposableLambda
                    // From i0() to q(true) the sequence matches case 4. O chooses l(constructor)
                    // over s0(). measurePolicy, localMap, keyHash and materialized are then
                    // written in that fixed order before content runs.
                    val measurePolicy = l0.u_2.d(Y0.c_2.a, false)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, layerModifier)
                    x1.l.u1_3.javaClass
                    val constructor = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    // keyHash is written through Bg.A_2.z only when O is true or P() returns a
                    // different value.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        Bg.A_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materialized)
                    content.invoke(target, composerImpl, zero)
                    composerImpl.q(true)
                } else {
                    // When U returns false, only X() runs and none of the animation or node calls
                    // happen.
                    composerImpl.X()
                }
                return Unit
            }
            // Expects first a MutableState, second the Z1.k_2 scope, third a Function0 and fourth
            // a TenantLandlordLink. It places a row holding the title and an optional badge, plus
            // a formatted date, each constrained against the other's ref.
            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val link = fourth as TenantLandlordLink
                val layoutScope = second as Z1.k_2
                val unit = Unit
                if ((changed and 3) == 2) {
                    val composerImpl = composer as L0.o_2
                    if (composerImpl.E()) {
                        composerImpl.X()
                        return unit
                    }
                }
                (first as androidx.compose.runtime.MutableState<Any?>).value = unit
                val helpersHashCode = layoutScope.b_4
                layoutScope.f()
                val composerImpl = composer as L0.o_2
                composerImpl.e0(-686180024)
                val refs = layoutScope.e().a as Z1.k_2
                val rowRef = refs.d()
                val dateRef = refs.d()
                val dateChanged = composerImpl.g(dateRef)
                var rowConstraints = composerImpl.P()
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                // The row's RefConstraintLambda(dateRef, 12) is rebuilt when g(dateRef) returns
                // true or the slot holds Composer.Empty. The date's block built from rowRef and 13
                // follows the same rule.
                if (dateChanged || rowConstraints === empty) {
                    rowConstraints = RefConstraintLambda(dateRef, 12)
                    composerImpl.p0(rowConstraints)
                }
                val rowConstraintBlock = rowConstraints as Function1<Any?, Unit>
                val modifier = Y0.o_2.b
                val rowModifier = Z1.k_2.b(modifier, rowRef, rowConstraintBlock)
                val verticalAlignment = Y0.c_2.k
                val measurePolicy = l0.C0_2.a(l0.o_2.a, verticalAlignment, composerImpl, 48)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = Oy.k_2.q(composerImpl, rowModifier)
                x1.l.u1_3.javaClass
                val constructor = x1.k_2.b
                composerImpl.i0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.s0()
                }
                L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                val setKeyHash = x1.k_2.g
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    Bg.A_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                L0.w_2.w(composerImpl, x1.k_2.d, materialized)
                val rowScope = l0.G0_2.a
                val titleModifier = rowScope.a(modifier, 1.0f, false)
                cE.w_2.i(
                    link.title, titleModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
                    mb.m_2.a((composerImpl.k(mb.m_2.l) as mb.l).g), composerImpl, 0, 3120, 55292
                )
                // The two branches open groups with different keys and share the single q(false)
                // after them, so exactly one group stays open until that call. With showsBadge
                // false only the group opens and nothing is drawn.
                if (link.showsBadge) {
                    composerImpl.e0(454544532)
                    Spacers.horizontal(rowScope, 8f, composerImpl, 54)
                    val intent = gb.l.Support
                    cD.e_2.g(Fg0.g_2.r(2132090184, composerImpl), null, intent, null, composerImpl, 384, 58)
                    Spacers.horizontal(rowScope, 16f, composerImpl, 54)
                } else {
                    composerImpl.e0(450078424)
                }
                composerImpl.q(false)
                // q(true) ends the node sequence begun at i0(), so the date text below is emitted
                // after the row.
                composerImpl.q(true)
                val rowChanged = composerImpl.g(rowRef)
                var dateConstraints = composerImpl.P()
                if (rowChanged || dateConstraints === empty) {
                    dateConstraints = RefConstraintLambda(rowRef, 13)
                    composerImpl.p0(dateConstraints)
                }
                val dateModifier = Z1.k_2.b(modifier, dateRef, dateConstraints as Function1<Any?, Unit>)
                // The date is formatted with DateFormatter.format, using the Context read from
                // AndroidCompositionLocals_androidKt.b, and then TextFormatter.asString. This
                // happens on every run that is not skipped.
                cE.w_2.i(
                    TextFormatter.asString(
                        DateFormatter.format(
                            link.linkDate,
                            composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                        )
                    ),
                    dateModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131068
                )
                // Both refs reach layoutScope.c in the order rowRef, dateRef. Arrays.copyOf copies
                // the two-element array, and the copy is spread into the vararg.
                val refArray = listOf(rowRef, dateRef).toTypedArray()
                layoutScope.c(*Arrays.copyOf(refArray, refArray.size))
                composerImpl.q(false)
                if (layoutScope.b_4 != helpersHashCode) {
                    L0.w_2.k(third as Function0<Unit>, composerImpl)
                }
                return unit
            }
            // Expects first a MutableState, second the Z1.k_2 scope, third a Function0 and fourth
            // a MutableState holding a Boolean. It places the Fg0.g_2.r(2132090653) string with 8f
            // padding and a 12f icon.
            5 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val layoutScope = second as Z1.k_2
                val unit = Unit
                if ((changed and 3) == 2) {
                    val composerImpl = composer as L0.o_2
                    if (composerImpl.E()) {
                        composerImpl.X()
                        return unit
                    }
                }
                (first as androidx.compose.runtime.MutableState<Any?>).value = unit
                val helpersHashCode = layoutScope.b_4
                layoutScope.f()
                val composerImpl = composer as L0.o_2
                composerImpl.e0(-141695610)
                val refs = layoutScope.e().a as Z1.k_2
                val titleRef = refs.d()
                val iconRef = refs.d()
                // The title's block uses iconRef with 14 and the icon's block uses titleRef with
                // 15. Each is rebuilt only when g on its ref returns true or its slot holds
                // Composer.Empty.
                val iconChanged = composerImpl.g(iconRef)
                var titleConstraints = composerImpl.P()
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                if (iconChanged || titleConstraints === empty) {
                    titleConstraints = RefConstraintLambda(iconRef, 14)
                    composerImpl.p0(titleConstraints)
                }
                val titleConstraintBlock = titleConstraints as Function1<Any?, Unit>
                val modifier = Y0.o_2.b
                val titleModifier = androidx.compose.foundation.layout.d_2.g(
                    Z1.k_2.b(modifier, titleRef, titleConstraintBlock), 8f
                )
                val title = Fg0.g_2.r(2132090653, composerImpl)
                val textStyle = mb.m_2.a((composerImpl.k(mb.m_2.l) as mb.l).i)
                val colorsLocal = mb.a_2.b
                cE.w_2.i(
                    title, titleModifier, (composerImpl.k(colorsLocal) as mb.j_2).N(), 0L, null, null, 0L, null, 0,
                    0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65528
                )
                val iconSize = androidx.compose.foundation.layout.e_2.o(modifier, 12f)
                val titleChanged = composerImpl.g(titleRef)
                var iconConstraints = composerImpl.P()
                if (titleChanged || iconConstraints === empty) {
                    iconConstraints = RefConstraintLambda(titleRef, 15)
                    composerImpl.p0(iconConstraints)
                }
                val iconModifier = Z1.k_2.b(iconSize, iconRef, iconConstraints as Function1<Any?, Unit>)
                // fourth's value selects the icon: true gives cD.e_2.E() and false gives
                // cD.e_2.D(). A null or non-Boolean value makes the cast throw.
                com.google.android.gms.internal.measurement.B1_2.b(
                    if ((fourth as androidx.compose.runtime.MutableState<*>).value as Boolean) cD.e_2.E() else cD.e_2.D(),
                    null, iconModifier, mb.a_2.g((composerImpl.k(colorsLocal) as mb.j_2).N(), composerImpl),
                    null, false, composerImpl, 48, 48
                )
                composerImpl.q(false)
                if (layoutScope.b_4 != helpersHashCode) {
                    L0.w_2.k(third as Function0<Unit>, composerImpl)
                }
                return unit
            }
            // Slot types come from the constructor that fixes caseIndex 6. The onUpdate Lambda in
            // fourth is cast again, to Function1, here.
            6 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                // Forwards all four fields. The incoming changed value is replaced by androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                FragmentContainer.Content(
                    first as Class<*>,
                    second as h3.d_2,
                    third as Bundle,
                    (fourth as Lambda<*>) as Function1<Any?, Unit>,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            // Expects first a MutableState, second the Z1.k_2 scope, third a Function0 and fourth
            // a ComparisonItem. It places an image, two labelled rows and a footer on refs taken
            // in the order image, primary, secondary, footer.
            7 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val item = fourth as ComparisonItem
                val layoutScope = second as Z1.k_2
                val unit = Unit
                if ((changed and 3) == 2) {
                    val composerImpl = composer as L0.o_2
                    if (composerImpl.E()) {
                        composerImpl.X()
                        return unit
                    }
                }
                (first as androidx.compose.runtime.MutableState<Any?>).value = unit
                val helpersHashCode = layoutScope.b_4
                layoutScope.f()
                val composerImpl = composer as L0.o_2
                composerImpl.e0(935300352)
                val refs = layoutScope.e().a as Z1.k_2
                val imageRef = refs.d()
                val primaryRef = refs.d()
                val secondaryRef = refs.d()
                val footerRef = refs.d()
                val imageUrl = item.imageUrl
                val modifier = Y0.o_2.b
                val imageSize = androidx.compose.foundation.layout.e_2.o(modifier, 68f)
                var imageConstraints = composerImpl.P()
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                // The image and footer blocks are constants stored once while their slot holds
                // Composer.Empty. Unlike the ref-based blocks, they are never rebuilt.
                if (imageConstraints === empty) {
                    imageConstraints = ComparisonConstraints.image
                    composerImpl.p0(imageConstraints)
                }
                ComparisonImage.Content(
                    0,
                    composerImpl,
                    Ot.l.d(Z1.k_2.b(imageSize, imageRef, imageConstraints as Function1<Any?, Unit>), t0.i_2.a(8f)),
                    imageUrl
                )
                val primaryLabel = item.primaryLabel
                val primaryValue = item.primaryValue
                val startPadding = 16f
                val primaryPadding = androidx.compose.foundation.layout.d_2.k(modifier, startPadding, 0.0f, 0.0f, 4f, 6)
                // Uses or rather than ||, so g runs on both imageRef and footerRef every time.
                // With ||, the footerRef call would be skipped whenever the imageRef check
                // returned true.
                val refsChanged = composerImpl.g(imageRef) or composerImpl.g(footerRef)
                var primaryConstraints = composerImpl.P()
                if (refsChanged || primaryConstraints === empty) {
                    primaryConstraints = TwoRefConstraintLambda(imageRef, footerRef, 2)
                    composerImpl.p0(primaryConstraints)
                }
                PrimaryComparisonRow.Content(
                    primaryLabel, primaryValue,
                    Z1.k_2.b(primaryPadding, primaryRef, primaryConstraints as Function1<Any?, Unit>),
                    0, composerImpl, 0
                )
                val secondaryLabel = item.secondaryLabel
                val secondaryValue = item.secondaryValue
                val secondaryPadding = androidx.compose.foundation.layout.d_2.k(modifier, startPadding, 0.0f, 0.0f, 0.0f, 14)
                val primaryChanged = composerImpl.g(primaryRef)
                var secondaryConstraints = composerImpl.P()
                if (primaryChanged || secondaryConstraints === empty) {
                    secondaryConstraints = RefConstraintLambda(primaryRef, 17)
                    composerImpl.p0(secondaryConstraints)
                }
                SecondaryComparisonRow.Content(
                    secondaryLabel, secondaryValue,
                    Z1.k_2.b(secondaryPadding, secondaryRef, secondaryConstraints as Function1<Any?, Unit>),
                    0, composerImpl, 0
                )
                val footerPadding = androidx.compose.foundation.layout.d_2.k(modifier, startPadding, 0.0f, 0.0f, 0.0f, 14)
                var footerConstraints = composerImpl.P()
                if (footerConstraints === empty) {
                    footerConstraints = ComparisonConstraints.footer
                    composerImpl.p0(footerConstraints)
                }
                ComparisonFooter.Content(
                    Z1.k_2.b(footerPadding, footerRef, footerConstraints as Function1<Any?, Unit>),
                    composerImpl,
                    0
                )
                composerImpl.q(false)
                // As in cases 2, 4 and 5, third is passed to L0.w_2.k only when b_4 differs from
                // the value saved before f().
                if (layoutScope.b_4 != helpersHashCode) {
                    L0.w_2.k(third as Function0<Unit>, composerImpl)
                }
                return unit
            }
            else -> {
                // Reached for a negative caseIndex or one above 7. Expects first a Function0,
                // second a Modifier, third an app.scroll.state.J_2 and fourth a Function2.
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                // Forwards the four fields unchanged with androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as the changed value.
                p0.w_2.a(
                    first as Function0<Unit>,
                    second as androidx.compose.ui.Modifier,
                    third as app.scroll.state.J_2,
                    fourth as Function2<Any?, Any?, Unit>,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
        }
    }

    constructor(first: Any?, second: Any?, third: Any?, content: Function2<*, *, *>, unused: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = content
    }

    /**
     * Accepts any caseIndex and any slot values. Mismatched types fail only when invoke casts
     * them.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
