/*
 * Packs the arguments of one of 24 different composables into a single Function2 object, then
 * replays that call when it is invoked. Each secondary constructor fixes a variant number and
 * places its typed arguments into the eight generic fields. invoke switches on the variant, casts
 * the fields back to their types and passes them to the matching function, along with the composer
 * taken from the first argument. Most branches forward a call built from the captured changed
 * value. Variants 12 and 22 draw inline, and variant 15 measures a tab row and returns its layout
 * result, while every other path returns Unit. A field must hold the type its branch casts it to,
 * or invoke throws ClassCastException.
 */
package app.accountpassword.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.attendees.BookingAttendeesModel
import app.awareness.ui.AwarenessHeader
import app.badge.Badge
import app.badge.ui.BadgeDetailContent
import app.booking.ui.BririVexContent
import ui2.ButtonVariant
import app.checkbox.CheckboxState
import app.components.ActionCard
import app.components.ButtonStyleSection
import app.components.CarrierSelectionList
import app.components.PrimaryCtaCard
import app.components.RadioOptions
import app.delivery.CarrierItem
import app.deposit.state.ContentState
import app.deposit.state.PaneScaffoldState
import app.deposit.state.ScreenState
import app.dynamicform.DynamicFormContent
import app.dispatch10.FollowingState
import app.following.ui.FollowingItem
import app.leadform.LeadFormFields
import app.location2.RenbeLioPointUIState
import app.map.settings.MapScreen
import app.order.showPartnerContact
import dalbevia.DalbeViaViewModel
import app.dalbevia.shipping.BillingAddressSection
import app.dalbevia.shipping.ShippingFormViewModel
import app.payment.SelectablePaymentMethod
import app.report.ConfirmSheet
import app.ui.lambdas.ButtonStyle
import app.selection.SelectionList
import ui2.ProgressStep
import app.stepper.StepLayout
import app.stepper.StepStyle
import app.tabs.MinimumTabWidth
import app.tabs.TabRowPlacementBlock
import app.ui.compose19.TabRowState
import app.tabs.TabSlots
import app.ui4.AddressInputField
import app.ui4.AwarenessDataSource
import app.widgets.CompactCard
import app.widgets.ContentCard
import fr.ixvator.features.galnemex.accountadministrator.EmailTextField
import fr.ixvator.features.adview.verticals.common.profile.renderAdsList
import fr.ixvator.features.bririvex.entities.BririVexState
import fr.ixvator.features.adview.realestate.leadform.RealEstateLeadFormUIModel
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationContent
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import kotlin.math.max
import kotlinx.collections.immutable.ImmutableList

/**
 * Composable lambda carrying its captured values; [variant] selects the body to run.
 */
class ComposableLambda private constructor(
    val variant: Int,
    val label: Any?,
    val state: Any?,
    val data: Any?,
    val extra: Any?,
    val content: Any?,
    val flag: Boolean,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Each typed constructor only reorders its arguments into the generic fields and fixes the
     * variant. invoke reads the fields back under the same names, so swapping or renaming a
     * parameter here changes which value the branch receives. For variant 13, the view model lands
     * in data and the Modifier in content.
     */
    constructor(
        changed: Int,
        data: DalbeViaViewModel,
        label: Qf0.u0_2,
        content: Modifier,
        state: ShippingFormViewModel,
        extra: Function0<*>,
        flag: Boolean,
    ) : this(13, label, state, data, extra, content, flag, changed)

    constructor(
        changed: Int,
        content: Modifier,
        extra: Function0<*>,
        label: String,
        state: String,
        data: String,
        flag: Boolean,
    ) : this(1, label, state, data, extra, content, flag, changed)

    /**
     * The ignoredFlags argument is accepted but never stored, so only changed reaches invoke. The
     * constructors for variants 6, 11 and 21 drop their ignoredFlags in the same way.
     */
    constructor(
        changed: Int,
        label: String,
        flag: Boolean,
        data: FollowingState,
        extra: Function2<*, *, *>,
        state: Function1<*, *>,
        content: Modifier,
        ignoredFlags: Int,
    ) : this(18, label, state, data, extra, content, flag, changed)

    constructor(
        state: Badge,
        label: String,
        data: String,
        flag: Boolean,
        extra: ImmutableList<*>,
        content: Modifier,
        changed: Int,
    ) : this(3, label, state, data, extra, content, flag, changed)

    constructor(
        state: CheckboxState,
        data: Function0<*>,
        content: Modifier,
        flag: Boolean,
        label: ButtonStyle,
        extra: j0.j_2,
        changed: Int,
    ) : this(17, label, state, data, extra, content, flag, changed)

    /**
     * Variant 12 keeps the interaction sources as a plain List in content, which is not a Modifier
     * here. Its branch indexes that list once per item in extra.
     */
    constructor(
        extra: ImmutableList<*>,
        changed: Int,
        state: ButtonVariant,
        data: ProgressStep,
        label: StepStyle,
        flag: Boolean,
        content: List<*>,
    ) : this(12, label, state, data, extra, content, flag, changed)

    constructor(
        extra: ImmutableList<*>,
        content: Modifier,
        state: StepLayout,
        data: StepStyle,
        label: ProgressStep,
        flag: Boolean,
        changed: Int,
        ignoredFlags: Int,
    ) : this(11, label, state, data, extra, content, flag, changed)

    constructor(
        extra: ImmutableList<*>,
        flag: Boolean,
        state: Function0<*>,
        data: Function2<*, *, *>,
        label: Function2<*, *, *>,
        content: Modifier,
        changed: Int,
    ) : this(2, label, state, data, extra, content, flag, changed)

    constructor(
        state: CarrierItem,
        label: String,
        data: String,
        extra: Function3<*, *, *, *>,
        flag: Boolean,
        content: Modifier,
        changed: Int,
    ) : this(7, label, state, data, extra, content, flag, changed)

    constructor(
        data: RenbeLioPointUIState,
        state: Function1<*, *>,
        label: Function0<*>,
        changed: Int,
        extra: Function0<*>,
        content: Function0<*>,
        flag: Boolean,
        ignoredFlags: Int,
    ) : this(6, label, state, data, extra, content, flag, changed)

    /**
     * Variant 15 is the only constructor that holds no Modifier at all. Its content is the
     * indicator function, and its state is the composable lambda that supplies the tabs.
     */
    constructor(
        state: androidx.compose.runtime.internal.ComposableLambda,
        flag: Boolean,
        data: L0.D0_2,
        label: Function2<*, *, *>,
        extra: TabRowState,
        changed: Int,
        content: Function3<*, *, *, *>,
    ) : this(15, label, state, data, extra, content, flag, changed)

    constructor(
        data: PaneScaffoldState,
        label: ContentState,
        extra: ScreenState,
        content: Function0<*>,
        state: Function1<*, *>,
        flag: Boolean,
        changed: Int,
    ) : this(8, label, state, data, extra, content, flag, changed)

    constructor(
        state: RealEstateLeadFormUIModel,
        flag: Boolean,
        data: Function2<*, *, *>,
        label: Function0<*>,
        extra: Function0<*>,
        content: Modifier,
        changed: Int,
    ) : this(5, label, state, data, extra, content, flag, changed)

    constructor(
        data: PaymentMethod,
        flag: Boolean,
        state: Function1<*, *>,
        label: androidx.compose.runtime.internal.ComposableLambda,
        extra: androidx.compose.runtime.internal.ComposableLambda,
        content: Modifier,
        changed: Int,
    ) : this(19, label, state, data, extra, content, flag, changed)

    constructor(
        data: Function0<*>,
        extra: AwarenessDataSource,
        flag: Boolean,
        state: Function1<*, *>,
        content: Modifier,
        label: String,
        ignoredFlags: Int,
        changed: Int,
    ) : this(21, label, state, data, extra, content, flag, changed)

    constructor(
        data: Function0<*>,
        state: Function1<*, *>,
        label: Function0<*>,
        extra: com.google.maps.android.compose.j_2,
        flag: Boolean,
        content: Modifier,
        changed: Int,
    ) : this(14, label, state, data, extra, content, flag, changed)

    constructor(
        state: Function1<*, *>,
        data: UiEventMarker,
        label: String,
        extra: ImmutableList<*>,
        flag: Boolean,
        content: Modifier,
        changed: Int,
    ) : this(0, label, state, data, extra, content, flag, changed)

    constructor(
        label: String,
        data: String,
        flag: Boolean,
        extra: Function0<*>,
        state: Function1<*, *>,
        content: Modifier,
        changed: Int,
    ) : this(4, label, state, data, extra, content, flag, changed)

    constructor(
        data: List<*>,
        flag: Boolean,
        label: Function0<*>,
        state: Function1<*, *>,
        extra: Function0<*>,
        content: Modifier,
        changed: Int,
    ) : this(9, label, state, data, extra, content, flag, changed)

    /**
     * Fixes variant 23, which has no case of its own in invoke, so it is drawn by the else branch
     * as ConfirmSheet.
     */
    constructor(
        flag: Boolean,
        data: Function0<*>,
        state: Function1<*, *>,
        label: Function1<*, *>,
        extra: Function0<*>,
        content: Modifier,
        changed: Int,
    ) : this(23, label, state, data, extra, content, flag, changed)

    /**
     * This is the only constructor that takes the variant as an argument, and so the only way to
     * build variants 16 and 20, which no typed constructor sets. Its content is still typed as
     * Modifier, so the other fields must match whatever the chosen branch casts them to.
     */
    constructor(
        flag: Boolean,
        state: Any?,
        data: Any?,
        label: Any?,
        extra: Any?,
        content: Modifier,
        changed: Int,
        variant: Int,
    ) : this(variant, label, state, data, extra, content, flag, changed)

    constructor(
        flag: Boolean,
        label: String,
        state: String,
        data: Function0<*>,
        content: Modifier,
        extra: Function0<*>,
        changed: Int,
    ) : this(10, label, state, data, extra, content, flag, changed)

    constructor(
        flag: Boolean,
        label: String,
        state: String,
        data: Float?,
        extra: String,
        content: String,
        changed: Int,
    ) : this(22, label, state, data, extra, content, flag, changed)

    /**
     * p1 is cast to Composer in every branch except 15, where it is the measure scope. p2 is read
     * only by variants 12, 15 and 22. Any variant outside 0 to 22 falls through to the else
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            // Most branches pass updateChangedFlags(changed or 1), which keeps the captured flags
            // with their lowest bit set. For example, a captured 6 becomes 7 before the update.
            0 -> AddressSuggestionsField(
                state as Function1<*, *>,
                data as UiEventMarker,
                label as String,
                extra as ImmutableList<*>,
                flag,
                content as Modifier,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            // ActionCard takes the flags and the composer first, so the argument order differs
            // from the field order. Each branch follows the parameter order of its own target, not
            // the order of the fields.
            1 -> ActionCard(
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
                p1 as Composer,
                content as Modifier,
                extra as Function0<*>,
                label as String,
                state as String,
                data as String,
                flag,
            )
            2 -> renderAdsList(
                extra as ImmutableList<*>,
                flag,
                state as Function0<*>,
                data as Function2<*, *, *>,
                label as Function2<*, *, *>,
                content as Modifier,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            3 -> BadgeDetailContent(
                state as Badge,
                label as String,
                data as String,
                flag,
                extra as ImmutableList<*>,
                content as Modifier,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            4 -> EmailTextField(
                label as String,
                data as String,
                flag,
                extra as Function0<*>,
                state as Function1<*, *>,
                content as Modifier,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            5 -> LeadFormFields(
                state as RealEstateLeadFormUIModel,
                flag,
                data as Function2<*, *, *>,
                label as Function0<*>,
                extra as Function0<*>,
                content as Modifier,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            // Here the captured changed value goes in as an ordinary argument, and the flags are
            // built from a fixed constant instead of from changed. Variants 11, 18 and 21 do the
            // same.
            6 -> AddressInputField(
                data as RenbeLioPointUIState,
                state as Function1<*, *>,
                label as Function0<*>,
                changed,
                extra as Function0<*>,
                content as Function0<*>,
                flag,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9),
            )
            7 -> CarrierSelectionList(
                state as CarrierItem,
                label as String,
                data as String,
                extra as Function3<*, *, *, *>,
                flag,
                content as Modifier,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            8 -> DynamicFormContent(
                data as PaneScaffoldState,
                label as ContentState,
                extra as ScreenState,
                content as Function0<*>,
                state as Function1<*, *>,
                flag,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            9 -> SelectionList(
                data as List<*>,
                flag,
                label as Function0<*>,
                state as Function1<*, *>,
                extra as Function0<*>,
                content as Modifier,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            10 -> showPartnerContact(
                flag,
                label as String,
                state as String,
                data as Function0<*>,
                content as Modifier,
                extra as Function0<*>,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            11 -> PrimaryCtaCard(
                extra as ImmutableList<*>,
                content as Modifier,
                state as StepLayout,
                data as StepStyle,
                label as ProgressStep,
                flag,
                changed,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12807561),
            )
            // Variant 12 draws its options directly instead of delegating the whole call. It uses
            // p2 as the incoming flags for this invocation.
            12 -> {
                val items = extra as ImmutableList<*>
                val button = state as ButtonVariant
                val progress = data as ProgressStep
                val style = label as StepStyle
                val interactionSources = content as List<*>
                val changedFlags = p2 as Int
                val composer = (p1 as Composer) as L0.o_2
                // The second argument to U is true unless the low two bits of the flags equal 2.
                // Flags of 2 give (0, false), and flags of 3 give (1, true). When U returns false,
                // nothing is drawn and X is called instead.
                if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // One option per item; the captured index marks the current one
                    items.forEachIndexed { index, _ ->
                        val isActive = index < changed
                        val isSelected = index == changed
                        composer.e0(-1413493106)
                        composer.q(false)
                        // The interaction list must be at least as long as items. Otherwise this
                        // lookup throws IndexOutOfBoundsException for the first index without a
                        // source.
                        val interaction = interactionSources[index] as j0.j_2
                        RadioOptions(
                            button, progress, style, index, null, isSelected, isActive, flag, null, interaction,
                            composer, 0,
                        )
                    }
                } else {
                    composer.X()
                }
            }
            // BillingAddressSection, like ActionCard, takes the flags first and the composer
            // third.
            13 -> BillingAddressSection(
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
                data as DalbeViaViewModel,
                p1 as Composer,
                label as Qf0.u0_2,
                content as Modifier,
                state as ShippingFormViewModel,
                extra as Function0<*>,
                flag,
            )
            14 -> MapScreen(
                data as Function0<*>,
                state as Function1<*, *>,
                label as Function0<*>,
                extra as com.google.maps.android.compose.j_2,
                flag,
                content as Modifier,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            // Variant 15 measures the tab row. It reads the tab slot's measurables, picks one row
            // height, decides between scrollable and fixed widths, measures each tab, and hands
            // the results to TabRowPlacementBlock to lay out.
            15 -> {
                val tabs = state as androidx.compose.runtime.internal.ComposableLambda
                val rowWidth = data as L0.D0_2
                val divider = label as Function2<*, *, *>
                val tabRowState = extra as TabRowState
                val indicator = content as Function3<*, *, *, *>
                val scope = p1 as v1.z0_2
                val constraints = p2 as T1.a_2
                // Every tab is later widened to at least this minimum, whether the row scrolls or
                // not.
                val minTabWidth = scope.O(MinimumTabWidth)
                val measurables = scope.K(TabSlots.Tabs, tabs)
                var tabRowHeight = 0
                // The row height is the largest value that b returns for Int.MAX_VALUE across the
                // tabs. With no tabs it stays 0.
                for (measurable in measurables) {
                    tabRowHeight = max(tabRowHeight, (measurable as collections.X_2).b(Int.MAX_VALUE))
                }
                val tabCount = measurables.size
                // Integer division floors the equal share. A row of 301 split over 3 tabs gives
                // 100 each, and an empty row gives 0 instead of dividing by zero.
                val equalTabWidth = if (tabCount == 0) 0 else rowWidth.O() / tabCount
                val packedConstraints = constraints.a
                val maxHeight = T1.a_2.g(packedConstraints)
                // The tab constraints take minTabWidth and 0, then tabRowHeight, then the larger
                // of the incoming max height and tabRowHeight. The second height is never below
                // the first, so a short incoming limit such as 40 against tabs 48 high becomes 48.
                val tabConstraints = T1.a_2.a(
                    packedConstraints,
                    minTabWidth,
                    0,
                    tabRowHeight,
                    if (maxHeight < tabRowHeight) tabRowHeight else maxHeight,
                    2,
                )
                // Each width comes from L(Int.MAX_VALUE), raised to minTabWidth when smaller. With
                // a minimum of 90, widths of 50, 140 and 60 become 90, 140 and 90. These raised
                // widths feed both the total and the fixed-layout check.
                var tabWidths = measurables.map {
                    val width = (it as collections.X_2).L(Int.MAX_VALUE)
                    if (width < minTabWidth) minTabWidth else width
                }
                val totalTabWidth = tabWidths.sum()
                // Tabs scroll unless fixed tabs were asked for and all of them fit in the row
                val scrollable = !(flag && rowWidth.O() >= totalTabWidth)
                if (!scrollable) {
                    // Narrow tabs share the width left over by the tabs wider than an equal share
                    val wideTabWidths = tabWidths.filter { it > equalTabWidth }
                    // With any tabs this divisor is never zero. Every wide tab is at least one more
                    // than the floored equal share, so if all tabs were wide their sum would
                    // exceed the row width, which the fixed-tab check rules out. For example, with
                    // a row of 300 and tabs of 50, 140 and 60, the equal share is 100 and only 140
                    // is wide. That gives a fill of (300 - 140) / 2 = 80, and the widths become
                    // 80, 140 and 80, summing to 300.
                    val fillWidth = if (tabCount == 0) 0 else
                        (rowWidth.O() - wideTabWidths.sum()) / (tabCount - wideTabWidths.size)
                    // Tabs already wider than the fill keep their own width, and only narrower
                    // tabs grow to fillWidth.
                    tabWidths = tabWidths.map { max(fillWidth, it) }
                }
                ArrayList<Any?>()
                // Scrollable tabs are all measured with the shared constraints. Fixed tabs get
                // constraints derived from them, with the tab's computed width passed twice, once
                // for each of the first two size arguments.
                val placeables = measurables.mapIndexed { index, measurable ->
                    val childConstraints = if (scrollable) {
                        tabConstraints
                    } else {
                        T1.a_2.a(tabConstraints, tabWidths[index], tabWidths[index], 0, 0, 12)
                    }
                    (measurable as collections.X_2).M(childConstraints)
                }
                // A scrollable row is as wide as its tabs together. A fixed row takes the full row
                // width, which the fixed check guarantees is at least the sum of the tabs.
                val layoutWidth = if (scrollable) totalTabWidth else rowWidth.O()
                // The placement block gets the measured tabs together with everything needed to
                // position them: the scope, divider, tab state, captured index, mode, total width,
                // incoming constraints, height, row width and indicator.
                val placement = TabRowPlacementBlock(
                    placeables,
                    scope,
                    divider,
                    tabRowState,
                    changed,
                    scrollable,
                    totalTabWidth,
                    constraints,
                    tabRowHeight,
                    rowWidth,
                    indicator,
                )
                // This is the only branch that returns a value. It returns the result of J for the
                // chosen width and height, with no alignment lines.
                return scope.J(layoutWidth, tabRowHeight, emptyMap(), placement)
            }
            // Variant 16 expects the loaded subtype of BririVexState in state, and any other state
            // fails the cast.
            16 -> BririVexContent(
                flag,
                state as BririVexState.Loaded,
                data as Function2<*, *, *>,
                label as Function0<*>,
                extra as Function0<*>,
                content as Modifier,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            17 -> ButtonStyleSection(
                state as CheckboxState,
                data as Function0<*>,
                content as Modifier,
                flag,
                label as ButtonStyle,
                extra as j0.j_2,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            // FollowingItem gets changed as its first ordinary argument and its flags from a fixed
            // constant.
            18 -> FollowingItem(
                changed,
                label as String,
                flag,
                data as FollowingState,
                extra as Function2<*, *, *>,
                state as Function1<*, *>,
                content as Modifier,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865),
            )
            19 -> SelectablePaymentMethod(
                data as PaymentMethod,
                flag,
                state as Function1<*, *>,
                label as androidx.compose.runtime.internal.ComposableLambda,
                extra as androidx.compose.runtime.internal.ComposableLambda,
                content as Modifier,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            // Variant 20 expects a BookingAttendeesModel in data and an interaction value in
            // extra. It is built only through the constructor that takes the variant number.
            20 -> SavedSearchCreationContent(
                flag,
                state as Function0<*>,
                data as BookingAttendeesModel,
                label as String,
                extra as j0.j_2,
                content as Modifier,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
            // AwarenessHeader gets its flags from a fixed constant before the composer call ends,
            // and the captured changed value is passed last as an ordinary argument.
            21 -> AwarenessHeader(
                data as Function0<*>,
                extra as AwarenessDataSource,
                flag,
                state as Function1<*, *>,
                content as Modifier,
                label as String,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577),
                changed,
            )
            // Variant 22 draws either a full or a compact card directly. The same U check used by
            // variant 12 decides whether anything is drawn.
            22 -> {
                val title = label as String
                val subtitle = state as String
                val amount = data as Float?
                val extraText = extra as String
                val contentText = content as String
                val changedFlags = p2 as Int
                val composer = (p1 as Composer) as L0.o_2
                if (composer.U(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // flag picks the card type. The full ContentCard also gets the amount and the
                    // content text, while CompactCard shows only the title, subtitle and extra
                    // text.
                    if (flag) {
                        composer.e0(-94669106)
                        // A null or negative amount becomes 0f before it reaches ContentCard, so
                        // -3f and null both pass 0f, while 0.4f passes through unchanged. The
                        // captured changed value is also forwarded here as an ordinary argument.
                        ContentCard(
                            title,
                            subtitle,
                            extraText,
                            maxOf(amount ?: 0f, 0f),
                            null,
                            contentText,
                            changed,
                            composer,
                            0,
                        )
                        composer.q(false)
                    } else {
                        // Each card branch calls e0 with its own key and closes with q(false), so
                        // the two cards are never passed the same key.
                        composer.e0(-94295773)
                        CompactCard(title, subtitle, extraText, null, composer, 0)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
            }
            else -> ConfirmSheet(
                flag,
                data as Function0<*>,
                state as Function1<*, *>,
                label as Function1<*, *>,
                extra as Function0<*>,
                content as Modifier,
                p1 as Composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            )
        }
        // Every branch except 15 ends here, so invoking any other variant returns Unit whatever
        // its target composable does.
        return Unit
    }
}
