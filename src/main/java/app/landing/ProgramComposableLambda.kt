/*
 * Holds five untyped captures and a case index, and on invoke(p1, p2) runs the body the index
 * selects. Cases 0 and 5 and the default case take a Composer and a changed int and place children
 * by references from the scope in captured3: an accordion title with a toggle, a price with a
 * trailing clickable icon, or sale and rent criteria around a separator. Each of these three first
 * writes Unit to the state in captured1, then passes captured4 to L0.w_2.k if scope.b_4 changed
 * while drawing. Case 1 emits an outer node holding a row of title and actions, then a headline
 * and a divider, and cases 2 and 3 forward the captures to other drawing calls. Case 4 alone reads
 * XML keyframes into the list p2 and returns a resolved value type, and every other path returns
 * Unit.
 */
package app.landing

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.adview.realestate.ProfitabilityCriteriaContent
import app.iconset.IconCatalog
import com.fenlelia.spark.components.icons.IconSize
import app.linking.PairConstraints
import app.money.AmountUnit
import app.price.DescriptionSemantics
import app.price.PricedItem
import app.references.ReferenceConstraints
import app.references.StateAction
import app.separators.Separator
import app.text.TextRenderer
import app.theme.Colors
import app.theme.ColorsKt
import app.theme.Indications
import app.theme.Typography
import app.theme.TypographyKt
import app.toggle.ToggleButton
import app.ui.support.AmountFormatter
import app.ui.support.ContactActions
import app.ui.support.PriceFormatter
import app.vectors.VectorIcon
import fr.ixvator.libraries.landingdesign.model.AccordionModel
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import fr.ixvator.usecases.realestate.models.program.RentabilityCriteria
import kotlin.jvm.internal.Lambda

/**
 * Each case casts the captures to the types it expects, so a capture of the wrong type fails with
 * ClassCastException only when that case runs, not at construction.
 */
class ProgramComposableLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val captured5: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Always selects case 3, keeping the arguments in order as captures one to five.
     */
    constructor(
        state: G0.V_2?,
        controller: G0.w0_2?,
        content: androidx.compose.runtime.internal.ComposableLambda?,
        actions: androidx.compose.runtime.internal.ComposableLambda?,
        modifier: androidx.compose.ui.Modifier?,
        flags: Int,
    ) : this(state as Any?, controller, content, actions, modifier, 3)

    /**
     * Selects case 0; expanded is moved to captured2 and model to captured5 to match the casts
     * made in that case.
     */
    constructor(
        contentTracker: androidx.compose.runtime.MutableState?,
        scope: Z1.k_2?,
        onHelpersChanged: (() -> Unit)?,
        model: AccordionModel?,
        expanded: androidx.compose.runtime.MutableState?,
    ) : this(contentTracker, expanded, scope, onHelpersChanged, model, 0)

    /**
     * Same slot order as the accordion constructor, with value in captured2 and callback in
     * captured5; for case 5 they must be a PricedItem and a no-argument callback, for the default
     * case a RealEstateProgram and a one-argument callback.
     */
    constructor(
        contentTracker: androidx.compose.runtime.MutableState?,
        scope: Z1.k_2?,
        onHelpersChanged: (() -> Unit)?,
        value: Any?,
        callback: Function<*>?,
        caseIndex: Int,
    ) : this(contentTracker, value, scope, onHelpersChanged, callback, caseIndex)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val expanded = captured2 as androidx.compose.runtime.MutableState
                val scope = captured3 as Z1.k_2
                // The low two bits of changed equal 2 for values such as 6 (6 and 3 = 2); then, if
                // impl.E() returns true, impl.X() is called and the body returns without drawing.
                // A value of 7 (7 and 3 = 3) always goes on to draw.
                if ((changed and 3) == 2) {
                    val impl = composer as L0.o_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                (captured1 as androidx.compose.runtime.MutableState).value = Unit
                // Remembered so the layout is measured again when the constraint helpers change
                val helpersHashCode = scope.b_4
                // scope.b_4 is read before scope.f() and before any child is placed, so the check
                // at the end sees any change made while drawing.
                scope.f()
                val impl = composer as L0.o_2
                // This impl.e0 key is paired with the impl.q(false) after the toggle is drawn.
                impl.e0(-556304899)
                val refs = scope.e().a as Z1.k_2
                // titleRef is the first refs.d() result and toggleRef the second.
                val titleRef = refs.d()
                val toggleRef = refs.d()
                var title = (captured5 as AccordionModel).title
                // A null model title becomes the empty string, so TextRenderer.draw always
                // receives non-null text.
                if (title == null) {
                    title = ""
                }
                val modifierCompanion = Y0.o_2.b
                val titleModifier = androidx.compose.ui.platform.S_2.z(
                    androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f),
                    "LandingPageAccordionTitle",
                )
                val toggleRefChanged = impl.g(toggleRef)
                var titleConstraints = impl.P()
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                // The title's constraints depend on toggleRef, so a new
                // ReferenceConstraints(toggleRef, 5) is built and passed to impl.p0 when
                // impl.g(toggleRef) is true or the stored value is Composer's empty marker;
                // otherwise the value from impl.P() is reused.
                if (toggleRefChanged || titleConstraints === empty) {
                    titleConstraints = ReferenceConstraints(toggleRef, 5)
                    impl.p0(titleConstraints)
                }
                TextRenderer.draw(
                    title,
                    androidx.compose.foundation.layout.d_2.k(
                        Z1.k_2.b(titleModifier, titleRef, titleConstraints as (Any?) -> Any?),
                        24f, 0.0f, 16f, 0.0f, 10,
                    ),
                    0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    (impl.k(TypographyKt.LocalTypography) as Typography).title,
                    impl, 0, 0, 65532,
                )
                var toggleConstraints = impl.P()
                // TitleConstraints captures nothing, so it is stored once with no key and reused
                // on every later pass.
                if (toggleConstraints === empty) {
                    toggleConstraints = TitleConstraints
                    impl.p0(toggleConstraints)
                }
                val toggleModifier = Z1.k_2.b(modifierCompanion, toggleRef, toggleConstraints as (Any?) -> Any?)
                var onToggle = impl.P()
                // The toggle action is built only when the slot is empty, so later passes reuse
                // the StateAction made over the expanded instance seen on the first pass.
                if (onToggle === empty) {
                    onToggle = StateAction(7, expanded)
                    impl.p0(onToggle)
                }
                ToggleButton.draw(
                    onToggle as () -> Any?,
                    toggleModifier,
                    false,
                    null,
                    null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-68988086, true, com.google.maps.android.compose.h0_2(22, expanded), impl, 54),
                    impl,
                    196614,
                    28,
                )
                impl.q(false)
                // When scope.b_4 differs from the value read at the start, captured4 is handed to
                // L0.w_2.k; with an unchanged value nothing more is called.
                if (scope.b_4 != helpersHashCode) {
                    L0.w_2.k(captured4 as () -> Any?, impl)
                }
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Same skip test as case 0, but the drawing sits in the else branch, so with
                // changed 6 and impl.E() true only impl.X() runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as L0.o_2).E()) {
                    (composer as L0.o_2).X()
                } else {
                    val modifierCompanion = Y0.o_2.b
                    val columnModifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                    // title, actions and headline are optional two-argument content lambdas;
                    // captured4 is read only for its x field, given to the divider, and captured5
                    // is an optional style for the title.
                    val title = captured1 as ((Any?, Any?) -> Any?)?
                    val actions = captured2 as ((Any?, Any?) -> Any?)?
                    val headline = captured3 as ((Any?, Any?) -> Any?)?
                    val colors = captured4 as E0.I0_2
                    val titleStyle = captured5 as H1.S_2?
                    val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val impl = composer as L0.o_2
                    val columnHash = impl.P
                    val columnLocals = impl.m()
                    val columnMaterialized = Oy.k_2.q(composer, columnModifier)
                    val nodeFactory = x1.k_2.b
                    // Node creation runs in a fixed order: impl.i0(), then impl.l(nodeFactory)
                    // when impl.O is true or impl.s0() otherwise, then measure policy, locals,
                    // hash and modifier through L0.w_2.w and Bg.A_2.z; the row below repeats the
                    // same sequence.
                    impl.i0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    val setMeasurePolicy = x1.k_2.f
                    L0.w_2.w(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = x1.k_2.e
                    L0.w_2.w(composer, setLocals, columnLocals)
                    val setHash = x1.k_2.g
                    // The hash setter runs only when impl.O is true or impl.P() differs from
                    // columnHash.
                    if (impl.O || impl.P() != columnHash) {
                        Bg.A_2.z(columnHash, impl, columnHash, setHash)
                    }
                    val setModifier = x1.k_2.d
                    L0.w_2.w(composer, setModifier, columnMaterialized)
                    // Both slots share the row, otherwise the single slot picks its side
                    val arrangement: l0.j_2 = if (title != null && actions != null) {
                        l0.o_2.g
                    } else if (title != null) {
                        l0.o_2.a
                    } else {
                        // Example: title null with actions set matches neither earlier branch and
                        // uses l0.o_2.b, the same choice as when both are null.
                        l0.o_2.b
                    }
                    val rowModifier = androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                    // rowPolicy combines the chosen arrangement with Y0.c_2.k and flag 48.
                    val rowPolicy = l0.C0_2.a(arrangement, Y0.c_2.k, composer, 48)
                    val rowHash = impl.P
                    val rowLocals = impl.m()
                    val rowMaterialized = Oy.k_2.q(composer, rowModifier)
                    impl.i0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.s0()
                    }
                    L0.w_2.w(composer, setMeasurePolicy, rowPolicy)
                    L0.w_2.w(composer, setLocals, rowLocals)
                    if (impl.O || impl.P() != rowHash) {
                        Bg.A_2.z(rowHash, impl, rowHash, setHash)
                    }
                    L0.w_2.w(composer, setModifier, rowMaterialized)
                    // Both impl.e0 keys here are closed by impl.q(false) whether or not their slot
                    // is present, so the calls come in the same order for every mix of title and
                    // actions.
                    impl.e0(-1287344744)
                    if (title != null) {
                        // The title lambda is wrapped by E0.b(2, title) into a remembered
                        // composable lambda with key -962031352 and drawn by E0.O5_2.a with
                        // titleStyle, which may be null.
                        E0.O5_2.a(titleStyle, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-962031352, true, E0.b(2, title), composer, 54), composer, 48)
                    }
                    impl.q(false)
                    impl.e0(-1287336668)
                    if (actions != null) {
                        actions.invoke(composer, 0)
                    }
                    impl.q(false)
                    // This impl.q(true) pairs with the row's impl.i0(), and the final one with the
                    // outer impl.i0(); headline and divider are emitted between the two.
                    impl.q(true)
                    impl.e0(1995137078)
                    if (headline != null) {
                        headline.invoke(composer, 0)
                    }
                    // The divider appears when at least one of headline, title or actions is set;
                    // with all three null only the outer node and an empty row are emitted.
                    if (headline != null || title != null || actions != null) {
                        E0.a4_2.f(null, 0.0f, colors.x, composer, 0, 3)
                    }
                    impl.q(false)
                    impl.q(true)
                }
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Same skip test; otherwise the five captures go unchanged to E0.E2_2.b, captured3
                // as a ComposableLambda and the rest as two-argument lambdas, with fixed flags
                // 384.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as L0.o_2).E()) {
                    (composer as L0.o_2).X()
                } else {
                    E0.E2_2.b(
                        captured1 as ((Any?, Any?) -> Any?)?,
                        captured2 as ((Any?, Any?) -> Any?)?,
                        captured3 as androidx.compose.runtime.internal.ComposableLambda?,
                        captured4 as ((Any?, Any?) -> Any?)?,
                        captured5 as ((Any?, Any?) -> Any?)?,
                        composer,
                        384,
                    )
                }
            }
            3 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                // No skip test is made here; ContactActions.draw always runs with the captures in
                // order and 3457 passed through updateChangedFlags.
                ContactActions.draw(
                    captured1 as G0.V_2?,
                    captured2 as G0.w0_2?,
                    captured3 as androidx.compose.runtime.internal.ComposableLambda?,
                    captured4 as androidx.compose.runtime.internal.ComposableLambda?,
                    captured5 as androidx.compose.ui.Modifier?,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457),
                )
            }
            4 -> {
                // p1 is the value type already known for the holder, possibly null, and p2 is the
                // list that receives one entry per keyframe tag.
                var valueType = p1 as e0.b?
                val keyframes = p2 as MutableList<Any?>
                val parser = captured1 as XmlResourceParser
                val resources = captured2 as Resources
                val theme = captured3 as Resources.Theme?
                val attrs = captured4 as AttributeSet?
                val config = captured5 as b0.z_2?
                parser.next()
                var resolvedType: e0.b? = null
                // Reads keyframes until the enclosing holder ends
                while (!e0.a_2.a(parser) &&
                    (parser.eventType != 3 || parser.name != "propertyValuesHolder")
                ) {
                    // eventType 2 is XmlPullParser.START_TAG and the 3 in the loop test is
                    // END_TAG, so only opening keyframe tags are read and the loop stops at the
                    // closing propertyValuesHolder tag.
                    if (parser.eventType == 2 && parser.name == "keyframe") {
                        val styleable = e0.a_2.f
                        // With a theme, attributes resolve through obtainStyledAttributes; a null
                        // theme makes the ?: fall back to resources.obtainAttributes.
                        val array = theme?.obtainStyledAttributes(attrs, styleable, 0, 0)
                            ?: resources.obtainAttributes(attrs, styleable)
                        val keyframeType: e0.b
                        val keyframe: d0.i_2
                        try {
                            // With no given type, each keyframe derives its own from the type of
                            // its index-0 value and the int at index 2 (default 4), and falls back
                            // to e0.e_2.a when e0.e_2.d returns null.
                            keyframeType = if (valueType == null) {
                                val interpolation = array.getInt(2, 4)
                                e0.e_2.d(intArrayOf(array.peekValue(0).type), interpolation) ?: e0.e_2.a
                            } else {
                                valueType
                            }
                            keyframe = e0.e_2.b(
                                array,
                                array.getFloat(3, 0.0f),
                                e0.e_2.a(array, resources, theme, 1, config),
                                keyframeType,
                                0,
                            )
                        } catch (e: Throwable) {
                            // The typed array is recycled before rethrowing, and on success it is
                            // recycled once after the keyframe is built.
                            array.recycle()
                            throw e
                        }
                        array.recycle()
                        // Only the first keyframe's type is kept; later keyframes still compute
                        // their own while valueType stays null.
                        if (resolvedType == null) {
                            resolvedType = keyframeType
                        }
                        keyframes.add(keyframe)
                    }
                    parser.next()
                }
                // The result is the first keyframe's type if any keyframe was read; with none, the
                // given valueType, or e0.e_2.a if that was null too. Example: no keyframe tags and
                // p1 null return e0.e_2.a and leave the list unchanged.
                if (resolvedType == null) {
                    if (valueType == null) {
                        valueType = e0.e_2.a
                    }
                } else {
                    valueType = resolvedType
                }
                return valueType
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val item = captured2 as PricedItem
                val scope = captured3 as Z1.k_2
                if ((changed and 3) == 2) {
                    val impl = composer as L0.o_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                (captured1 as androidx.compose.runtime.MutableState).value = Unit
                // As in case 0, scope.b_4 is read before laying out and compared after
                // impl.q(false).
                val helpersHashCode = scope.b_4
                scope.f()
                // formatArgs holds one value, the PriceFormatter.describe result for item.amount
                // with the Context taken from the composition local, and feeds the call that
                // builds description.
                val formatArgs = arrayOfNulls<Any>(1)
                val impl = composer as L0.o_2
                impl.e0(2036086828)
                val refs = scope.e().a as Z1.k_2
                val priceRef = refs.d()
                val iconRef = refs.d()
                formatArgs[0] = PriceFormatter.describe(
                    impl.k(AndroidCompositionLocals_androidKt.b) as Context,
                    item.amount,
                )
                val description = Fg0.g_2.s(2132090660, formatArgs, impl)
                // priceText formats item.amount as AmountUnit.CENTS through
                // AmountFormatter.format(false, 6) and passes it as the single argument to
                // Fg0.g_2.s.
                val priceText = Fg0.g_2.s(
                    2132090659,
                    arrayOf<Any?>(AmountFormatter.format(item.amount, AmountUnit.CENTS, false, 6)),
                    impl,
                )
                val priceStyle = TypographyKt.emphasized(
                    (impl.k(TypographyKt.LocalTypography) as Typography).body,
                )
                val localColors = ColorsKt.LocalColors
                val priceColor = (impl.k(localColors) as Colors).secondaryText()
                // DescriptionSemantics(description, 0) is rebuilt only when impl.g(description) is
                // true or the slot is empty, and is attached to the price through E1.o_2.b with
                // false.
                val descriptionChanged = impl.g(description)
                var semantics = impl.P()
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                if (descriptionChanged || semantics === empty) {
                    semantics = DescriptionSemantics(description, 0)
                    impl.p0(semantics)
                }
                val semanticsProperties = semantics as (Any?) -> Any?
                val modifierCompanion = Y0.o_2.b
                val priceModifier = E1.o_2.b(modifierCompanion, false, semanticsProperties)
                val iconRefChanged = impl.g(iconRef)
                var priceConstraints = impl.P()
                // Price and icon constrain each other: the price block is keyed on iconRef (case
                // 18) and the icon block below on priceRef (case 19), each rebuilt when the ref it
                // uses changes.
                if (iconRefChanged || priceConstraints === empty) {
                    priceConstraints = ReferenceConstraints(iconRef, 18)
                    impl.p0(priceConstraints)
                }
                TextRenderer.draw(
                    priceText,
                    androidx.compose.foundation.layout.d_2.k(
                        Z1.k_2.b(priceModifier, priceRef, priceConstraints as (Any?) -> Any?),
                        0.0f, 0.0f, 8f, 0.0f, 11,
                    ),
                    priceColor, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    priceStyle,
                    impl, 0, 0, 65528,
                )
                val iconSize = IconSize.Small
                val priceRefChanged = impl.g(priceRef)
                var iconConstraints = impl.P()
                if (priceRefChanged || iconConstraints === empty) {
                    iconConstraints = ReferenceConstraints(priceRef, 19)
                    impl.p0(iconConstraints)
                }
                val iconModifier = Z1.k_2.b(modifierCompanion, iconRef, iconConstraints as (Any?) -> Any?)
                // When the slot from impl.P() is empty, androidx.camera.core.impl.c_2.i(impl)
                // supplies the value cast to j0.j_2; otherwise the stored one is used.
                val interactionSource = impl.P()
                // Clicks on the icon go to captured5, which may be null, with the indication from
                // Indications.ripple(0.0f, 6, 0L, false).
                val clickableIcon = androidx.compose.foundation.a_2.d(
                    iconModifier,
                    (if (interactionSource === empty) androidx.camera.core.impl.c_2.i(impl) else interactionSource) as j0.j_2,
                    Indications.ripple(0.0f, 6, 0L, false),
                    false,
                    null,
                    null,
                    captured5 as (() -> Any?)?,
                    28,
                )
                val icon: VectorIcon = IconCatalog.trailingIcon()
                val iconColor = (impl.k(localColors) as Colors).icon()
                // The icon from IconCatalog.trailingIcon() is drawn at IconSize.Small with the
                // theme's icon colour and the clickable modifier.
                com.google.android.gms.internal.measurement.B1_2.b(
                    icon,
                    Fg0.g_2.r(2132090658, impl),
                    clickableIcon,
                    iconColor,
                    iconSize,
                    false,
                    impl,
                    24576,
                    32,
                )
                impl.q(false)
                if (scope.b_4 != helpersHashCode) {
                    L0.w_2.k(captured4 as () -> Any?, impl)
                }
            }
            else -> {
                // Every caseIndex other than 0 through 5 lands here; captured5 is a one-argument
                // callback, possibly null, shared by the sale and rent content.
                val onCriteriaClick = captured5 as ((Any?) -> Any?)?
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val program = captured2 as RealEstateProgram
                val scope = captured3 as Z1.k_2
                if ((changed and 3) == 2) {
                    val impl = composer as L0.o_2
                    if (impl.E()) {
                        impl.X()
                        return Unit
                    }
                }
                (captured1 as androidx.compose.runtime.MutableState).value = Unit
                val helpersHashCode = scope.b_4
                scope.f()
                val impl = composer as L0.o_2
                impl.e0(526619794)
                val refs = scope.e().a as Z1.k_2
                // Three refs in order: sellRef, dividerRef, rentRef.
                val sellRef = refs.d()
                val dividerRef = refs.d()
                val rentRef = refs.d()
                // A null rentabilityCriteria gives a null sale here and a null rent below, and
                // both are still passed to their content calls.
                val sellCriteria = program.rentabilityCriteria
                val sale: RentabilityCriteria.Sell? = sellCriteria?.sell
                val dividerRefChanged = impl.g(dividerRef)
                var sellConstraints = impl.P()
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                // The sale block is constrained against dividerRef (case 20) and rebuilt when
                // dividerRef changes or the slot is empty.
                if (dividerRefChanged || sellConstraints === empty) {
                    sellConstraints = ReferenceConstraints(dividerRef, 20)
                    impl.p0(sellConstraints)
                }
                val sellConstraintsBlock = sellConstraints as (Any?) -> Any?
                val modifierCompanion = Y0.o_2.b
                ProfitabilityCriteriaContent.sellCriteria(
                    sale,
                    onCriteriaClick,
                    Z1.k_2.b(modifierCompanion, sellRef, sellConstraintsBlock),
                    impl,
                    0,
                )
                // Kotlin's or does not short-circuit, so impl.g runs for both sellRef and rentRef
                // on every pass; with || a true first result would skip the second call.
                val neighboursChanged = impl.g(sellRef) or impl.g(rentRef)
                var dividerConstraints = impl.P()
                if (neighboursChanged || dividerConstraints === empty) {
                    // PairConstraints(sellRef, rentRef, 3) ties the separator to both neighbouring
                    // refs.
                    dividerConstraints = PairConstraints(sellRef, rentRef, 3)
                    impl.p0(dividerConstraints)
                }
                Separator.draw(
                    androidx.compose.foundation.layout.e_2.c(
                        androidx.compose.foundation.layout.e_2.s(
                            Z1.k_2.b(modifierCompanion, dividerRef, dividerConstraints as (Any?) -> Any?),
                            1f,
                        ),
                        1.0f,
                    ),
                    null,
                    null,
                    impl,
                    0,
                    14,
                )
                val rentCriteria = program.rentabilityCriteria
                val rent: RentabilityCriteria.Rent? = rentCriteria?.rent
                // The rent block also keys on dividerRef (case 21); impl.g(dividerRef) is called a
                // second time here instead of reusing the earlier result.
                val dividerRefChangedForRent = impl.g(dividerRef)
                var rentConstraints = impl.P()
                if (dividerRefChangedForRent || rentConstraints === empty) {
                    rentConstraints = ReferenceConstraints(dividerRef, 21)
                    impl.p0(rentConstraints)
                }
                ProfitabilityCriteriaContent.rentCriteria(
                    rent,
                    onCriteriaClick,
                    Z1.k_2.b(modifierCompanion, rentRef, rentConstraints as (Any?) -> Any?),
                    impl,
                    0,
                )
                impl.q(false)
                if (scope.b_4 != helpersHashCode) {
                    L0.w_2.k(captured4 as () -> Any?, impl)
                }
            }
        }
        // Only case 4 returns its own value; all other cases, including the early skip returns,
        // yield Unit.
        return Unit
    }
}
