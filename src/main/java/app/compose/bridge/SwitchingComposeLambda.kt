/*
 * Re-runs one of thirty composable calls (cases 0 through 28 plus a fallback) from values captured
 * earlier, so the runtime can invoke it as a plain (Composer, Int) function. Each secondary
 * constructor fills five untyped slots, a flag integer and a case number for one call shape.
 * invoke switches on that case number and casts the slots back to the types that call expects.
 * changedFlags carries recompose flags for most cases, but an item index or a defaults mask for a
 * few. Case 20 builds its column layout inline instead of delegating to a single composable.
 */
package app.compose.bridge

import actions.ActionModel
import address.AddressField
import address.AddressSuggestions
import address.AutoCompleteAddressContent
import addressmodel.AddressSuggestionsModel
import adsdetails.AdDetailsModel
import adtype.AdTypeContent
import adtypemodel.AdTypeModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import bririvex.BririVexContent
import calendar.CalendarModel
import calendarfree.MeldeVikSelectionFreeContent
import callbacks.CallbackLambda
import cancelpurchase.CancelAvailabilityPurchaseContent
import cards.CardStyle
import choice.ChoiceFooter
import choice.ChoiceHeader
import choice.ChoiceLambda
import choice.ChoiceOption
import choice.ChoiceScreen
import choicemodel.ChoiceModel
import com.fenlelia.libraries.kbishandler.args.KbisHandlerWordingsArgs
import com.fenlelia.libraries.kbishandler.ui.KbisPicker
import com.fenlelia.libraries.kbishandler.ui.KbisPickerState
import content.ContentModel
import events.EventHandler
import fr.ixvator.core.categories.AdType
import fr.ixvator.features.cyrenex.model.Form
import fr.ixvator.features.bririvex.entities.BririVexState
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus
import fr.ixvator.features.dashboardproads.ui.details.AdDetailsContent
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseUIData
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileContent
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityState
import fr.ixvator.kyc.presentation.TextInputState
import icons.CardIcon
import images.ImageSource
import items.ItemsModel
import itemsgrid.ItemsGrid
import itemslist.ItemsList
import itemspicker.ItemsPicker
import java.time.ZonedDateTime
import l0.j_2
import l0.m_2
import l0.v0_2
import l0.x0_2
import labels.LabelModel
import listing.ListingContent
import listing.ListingOptions
import listingmodel.ListingModel
import listitems.ItemCollection
import multiselect.MultiSelectContent
import nodes.applyCompositeKeyHash
import offerdetails.OfferDetails
import offers.OfferContent
import offers.OfferModel
import panelmodel.PanelModel
import panels.ActionsPanel
import pickermodel.PickerModel
import proadsstatus.BeldeVikAdsStatusContent
import screens.CalendarSelectionPanel
import screens.ItemsSection
import screens.LabeledContent
import screens.ModelScaffold
import screens.SheetContent
import selection.SelectionLambda
import settings.DisplaySettings
import sheet.SheetModel
import sheetoptions.SheetOptions
import slots.SlotModel
import com.fenlelia.spark.components.spacer.VerticalSpacer
import textinput.TextInputContent
import valueslist.ValuesList
import app.actions7.VehicleAvailabilityContent
import widgets.SlotLayout
import widgets.TitledCard
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Recomposition callback shared by several composables; [caseIndex] selects which one is invoked again
 * with the captured arguments.
 */
public class SwitchingComposeLambda(
    public val capturedArg0: Any?,
    public val capturedArg1: Any?,
    public val capturedArg3: Any?,
    public val capturedArg4: Any?,
    public val capturedArg2: Any?,
    public val changedFlags: Int,
    public val caseIndex: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Positional order in the primary constructor is slot 0, 1, 3, 4, 2, so the fifth value lands
     * in capturedArg2. Here modifier goes to capturedArg2, primaryLayout to capturedArg3 and
     * secondaryLayout to capturedArg4. Case 6 reads them back as Modifier, m_2 and j_2 in that
     * order.
     */
    public constructor(
        model: SlotModel,
        content: ComposableLambda,
        modifier: Modifier,
        primaryLayout: m_2,
        secondaryLayout: j_2,
        changed: Int,
    ) : this(model, content, primaryLayout, secondaryLayout, modifier, changed, 6)

    /**
     * index is stored in changedFlags rather than a flag value. Case 22 passes it to ItemsGrid as
     * an ordinary argument and uses fixed flags of 1. content, onFirst, onSecond and modifier land
     * in slots 1, 3, 4 and 2.
     */
    public constructor(
        items: ItemCollection,
        index: Int,
        content: Function2<*, *, *>,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        modifier: Modifier,
        flags: Int,
    ) : this(items, content, onFirst, onSecond, modifier, index, 22)

    /**
     * The values keep their constructor order in slots 0, 1, 3, 4 and 2, which is the order case 0
     * passes to ModelScaffold: model, topBar, content, slot, modifier.
     */
    public constructor(
        model: ScreenModel,
        topBar: Function2<*, *, *>,
        content: Function2<*, *, *>,
        slot: Function4<*, *, *, *, *>,
        modifier: Modifier,
        changed: Int,
    ) : this(model, topBar, content, slot, modifier, changed, 0)

    /**
     * Storage order differs from parameter order. header goes to slot 1, action to slot 3 and
     * itemContent to slot 4. Case 1 then calls ItemsSection as (slot 0, slot 4, slot 1, slot 3,
     * slot 2), which gives back model, itemContent, header, action, modifier, matching this
     * constructor's own order.
     */
    public constructor(
        model: ItemsModel,
        itemContent: Function4<*, *, *, *, *>,
        header: Function2<*, *, *>,
        action: ActionModel,
        modifier: Modifier,
        changed: Int,
    ) : this(model, header, action, itemContent, modifier, changed, 1)

    /**
     * insets lands in capturedArg2, so for case 16 that slot holds an x0_2 rather than the
     * Modifier most other cases expect there.
     */
    public constructor(
        model: SheetModel,
        options: SheetOptions,
        settings: DisplaySettings,
        handler: EventHandler,
        insets: x0_2,
        changed: Int,
    ) : this(model, options, settings, handler, insets, changed, 16)

    /**
     * The last lambda, onSelected, fills capturedArg2, and index goes into changedFlags. Case 20
     * reads changedFlags as the choice index, not as recompose flags, and takes its real flags
     * from invoke's changed argument.
     */
    public constructor(
        onPrimary: Function0<*>,
        index: Int,
        choice: ChoiceModel,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        onSelected: Function1<*, *>,
    ) : this(onPrimary, choice, onFirst, onSecond, onSelected, index, 20)

    /**
     * defaults, not flags, is what reaches changedFlags. The caller picks the case. Cases 5 and 25
     * pass that field as their own trailing argument after fixed recompose flags of 1, and both
     * read three () -> Unit lambdas from slots 1, 3 and 4.
     */
    public constructor(
        subject: Any?,
        first: Function0<*>,
        second: Function0<*>,
        third: Function0<*>,
        modifier: Modifier,
        flags: Int,
        defaults: Int,
        caseIndex: Int,
    ) : this(subject, first, second, third, modifier, defaults, caseIndex)

    /**
     * Shared by string-first shapes that take the case as an argument. With caseIndex 3, text,
     * first, second, slot and modifier become TitledCard's title, style, icon, content and
     * modifier. Any number outside 0 to 28 reaches the AddressField fallback with the same slot
     * layout.
     */
    public constructor(
        text: String,
        first: Any?,
        second: Any?,
        modifier: Modifier,
        slot: Function3<*, *, *, *>,
        changed: Int,
        caseIndex: Int,
    ) : this(text, first, second, slot, modifier, changed, caseIndex)

    /**
     * values lands in capturedArg3 and content in capturedArg1. Case 26 passes them to ValuesList
     * as (padding, values, content, onChange, modifier), which swaps them back into this
     * constructor's order.
     */
    public constructor(
        padding: v0_2,
        values: List<*>,
        content: Function2<*, *, *>,
        onChange: Function1<*, *>,
        modifier: Modifier,
        changed: Int,
    ) : this(padding, content, values, onChange, modifier, changed, 26)

    /**
     * Most cases ignore changed and forward their stored flags instead. Case 20 is the exception:
     * it uses changed to decide whether to run or skip. Each cast runs only when the case runs, so
     * a null or wrongly typed slot fails here, not at construction. The List cast in case 26
     * checks only the class, not the element type.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // There is no range check on caseIndex. Any value other than 0 to 28, including negatives,
        // falls to the final AddressField branch.
        when (caseIndex) {
            0 -> {
                // Setting bit 0 of the forwarded flags is the same bit case 20 passes to
                // shouldExecute as its force argument. updateChangedFlags from the Compose runtime
                // adjusts the stored flags before the callee sees them.
                ModelScaffold(
                    capturedArg0 as ScreenModel,
                    capturedArg1 as (Any?, Any?) -> Unit,
                    capturedArg3 as (Any?, Any?) -> Unit,
                    capturedArg4 as (Any?, Any?, Any?, Any?) -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            1 -> {
                ItemsSection(
                    capturedArg0 as ItemsModel,
                    capturedArg4 as (Any?, Any?, Any?, Any?) -> Unit,
                    capturedArg1 as (Any?, Any?) -> Unit,
                    capturedArg3 as ActionModel,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            2 -> {
                ListingContent(
                    capturedArg0 as ListingModel,
                    capturedArg1 as ListingOptions,
                    capturedArg3 as (Any?) -> Unit,
                    capturedArg4 as (Any?) -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            3 -> {
                // The Modifier comes before the content lambda here. This follows TitledCard's own
                // parameter order, unlike most cases, where the Modifier is the last value before
                // the composer.
                TitledCard(
                    capturedArg0 as String,
                    capturedArg1 as CardStyle,
                    capturedArg3 as CardIcon,
                    capturedArg2 as Modifier,
                    capturedArg4 as ComposableLambda,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            4 -> {
                // No Modifier is passed. Slot 2, which usually holds one, is cast to a
                // one-argument lambda instead.
                KbisPicker(
                    capturedArg0 as KbisPickerState,
                    capturedArg1 as KbisHandlerWordingsArgs,
                    capturedArg3 as () -> Unit,
                    capturedArg4 as (Any?) -> Unit,
                    capturedArg2 as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            5 -> {
                // The flags are fixed at updateChangedFlags(1), and changedFlags follows as an
                // extra argument. In this case changedFlags holds a defaults mask rather than
                // recompose flags.
                ActionsPanel(
                    capturedArg0 as PanelModel,
                    capturedArg1 as () -> Unit,
                    capturedArg3 as () -> Unit,
                    capturedArg4 as () -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(1),
                    changedFlags,
                )
            }
            6 -> {
                // Slot 2 is passed third, before the two layout values, matching SlotLayout's
                // parameter order as stored by the first constructor.
                SlotLayout(
                    capturedArg0 as SlotModel,
                    capturedArg1 as ComposableLambda,
                    capturedArg2 as Modifier,
                    capturedArg3 as m_2,
                    capturedArg4 as j_2,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            7 -> {
                OfferContent(
                    capturedArg0 as OfferModel,
                    capturedArg1 as OfferDetails,
                    capturedArg3 as () -> Unit,
                    capturedArg4 as () -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            8 -> {
                // Slots 1 and 3 carry plain data, a String and a ZonedDateTime, rather than
                // callbacks.
                AdDetailsContent(
                    capturedArg0 as AdDetailsModel,
                    capturedArg1 as String,
                    capturedArg3 as ZonedDateTime,
                    capturedArg4 as (Any?) -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            9 -> {
                CancelAvailabilityPurchaseContent(
                    capturedArg0 as CancelAvailabilityPurchaseUIData,
                    capturedArg1 as () -> Unit,
                    capturedArg3 as () -> Unit,
                    capturedArg4 as () -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            10 -> {
                BririVexContent(
                    capturedArg0 as BririVexState,
                    capturedArg1 as (Any?, Any?) -> Unit,
                    capturedArg3 as () -> Unit,
                    capturedArg4 as () -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            11 -> {
                BeldeVikAdsStatusContent(
                    capturedArg0 as BeldeVikAdsStatus,
                    capturedArg1 as ItemCollection,
                    capturedArg3 as () -> Unit,
                    capturedArg4 as (Any?) -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            12 -> {
                AdTypeContent(
                    capturedArg0 as AdTypeModel,
                    capturedArg1 as AdType,
                    capturedArg3 as (Any?) -> Unit,
                    capturedArg4 as () -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            13 -> {
                TextInputContent(
                    capturedArg0 as TextInputState,
                    capturedArg1 as String,
                    capturedArg3 as () -> Unit,
                    capturedArg4 as (Any?) -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            14 -> {
                // Here the flags and composer come first and the Modifier precedes the state. The
                // values are the same as in other cases; only MeldeVikSelectionFreeContent's
                // parameter order differs.
                MeldeVikSelectionFreeContent(
                    updateChangedFlags(changedFlags or 1),
                    composer,
                    capturedArg2 as Modifier,
                    capturedArg0 as MeldeVikSelectionFreeState,
                    capturedArg3 as () -> Unit,
                    capturedArg4 as () -> Unit,
                    capturedArg1 as (Any?) -> Unit,
                )
            }
            15 -> {
                // The selection state in slot 1 is the same type that case 14 reads from slot 0.
                CalendarSelectionPanel(
                    capturedArg0 as CalendarModel,
                    capturedArg1 as MeldeVikSelectionFreeState,
                    capturedArg3 as (Any?) -> Unit,
                    capturedArg4 as () -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            16 -> {
                // Slot 2 holds insets of type x0_2, not a Modifier, as filled by the SheetModel
                // constructor.
                SheetContent(
                    capturedArg0 as SheetModel,
                    capturedArg1 as SheetOptions,
                    capturedArg3 as DisplaySettings,
                    capturedArg4 as EventHandler,
                    capturedArg2 as x0_2,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            17 -> {
                LabeledContent(
                    capturedArg0 as ContentModel,
                    capturedArg1 as LabelModel,
                    capturedArg3 as ImageSource,
                    capturedArg4 as String,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            18 -> {
                MultiSelectContent(
                    capturedArg0 as ItemCollection,
                    capturedArg1 as (Any?) -> Unit,
                    capturedArg3 as (Any?) -> Unit,
                    capturedArg4 as (Any?) -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            19 -> {
                ChoiceScreen(
                    capturedArg0 as () -> Unit,
                    capturedArg1 as () -> Unit,
                    capturedArg3 as () -> Unit,
                    capturedArg4 as (Any?) -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            20 -> {
                // The casts mirror the onPrimary constructor's storage. onSelected comes back from
                // slot 2 and the choice model from slot 1.
                val onPrimary = capturedArg0 as () -> Unit
                val choice = capturedArg1 as ChoiceModel
                val onFirst = capturedArg3 as () -> Unit
                val onSecond = capturedArg4 as () -> Unit
                val onSelected = capturedArg2 as (Any?) -> Unit
                // The body is skipped only when the low two bits of changed equal 2 and bit 0 is
                // clear. For example, changed = 2 gives (2 and 3) = 2 with no force bit, so the
                // branch goes to skipToGroupEnd. changed = 1 forces execution.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column holding header, option and footer
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 6)
                    // The key hash and composition locals are read before the node starts, so they
                    // reflect the enclosing group.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // On the first composition (inserting) a new layout node is created. Later
                    // passes reuse the existing node. endNode below must close this node on every
                    // path through the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the composition locals and then the modifier are written
                    // into the node through Updater, which only assigns when the value differs
                    // from what the node already holds.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash is applied only on insertion or when the stored slot value differs,
                    // to avoid rewriting an unchanged key on every pass.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)

                    // changedFlags is the index stored by the onPrimary constructor. It keys the
                    // remembered actions below, so a new index rebuilds them.
                    val index = changedFlags
                    // Each rememberedValue call reads the next slot, so these four remember blocks
                    // must keep their order across passes. Reordering them would hand one block
                    // another block's cached lambda. A block rebuilds on any key change or on the
                    // Empty slot of the first pass.
                    val headerChanged = composer.changed(onPrimary) or composer.changed(index)
                    var headerAction = composer.rememberedValue()
                    if (headerChanged || headerAction == Composer.Empty) {
                        headerAction = ChoiceLambda(onPrimary, index, 0)
                        composer.updateRememberedValue(headerAction)
                    }
                    // This action depends on onPrimary alone, so a change in index alone leaves it
                    // cached.
                    val primaryChanged = composer.changed(onPrimary)
                    var primaryAction = composer.rememberedValue()
                    if (primaryChanged || primaryAction == Composer.Empty) {
                        primaryAction = CallbackLambda(12, onPrimary)
                        composer.updateRememberedValue(primaryAction)
                    }
                    // 16.dp is reused for the header's top padding, the side padding of the option
                    // and footer, and the gap before the footer. The gap between the header and
                    // the option is 8.dp.
                    val spacing = 16.dp
                    ChoiceHeader(
                        headerAction as () -> Unit,
                        primaryAction as () -> Unit,
                        choice,
                        index,
                        Modifier.padding(top = spacing),
                        composer,
                        196614,
                    )
                    ColumnScopeInstance.VerticalSpacer(8.dp, composer, 54)
                    // This is the same keys as the header action but a separate slot and a
                    // different third constructor argument (1 rather than 0), so the two lambdas
                    // are cached independently.
                    val optionChanged = composer.changed(onPrimary) or composer.changed(index)
                    var optionAction = composer.rememberedValue()
                    if (optionChanged || optionAction == Composer.Empty) {
                        optionAction = ChoiceLambda(onPrimary, index, 1)
                        composer.updateRememberedValue(optionAction)
                    }
                    // The option uses only the remembered action. It does not read the choice
                    // model or onSelected directly.
                    ChoiceOption(
                        390,
                        composer,
                        Modifier.fillMaxWidth().padding(horizontal = spacing),
                        optionAction as () -> Unit,
                    )
                    ColumnScopeInstance.VerticalSpacer(spacing, composer, 54)
                    // The footer's action reacts to changes in any of the three captured values.
                    // onFirst and onSecond are handed to ChoiceFooter directly without caching.
                    val selectionChanged =
                        composer.changed(onSelected) or composer.changed(onPrimary) or composer.changed(index)
                    var selectionAction = composer.rememberedValue()
                    if (selectionChanged || selectionAction == Composer.Empty) {
                        selectionAction = SelectionLambda(onSelected, onPrimary, index, 3)
                        composer.updateRememberedValue(selectionAction)
                    }
                    ChoiceFooter(
                        onFirst,
                        onSecond,
                        selectionAction as () -> Unit,
                        Modifier.fillMaxWidth().padding(horizontal = spacing),
                        composer,
                        24582,
                    )
                    // This closes the node opened by startReusableNode. Removing it would leave
                    // the composer inside the column for whatever follows.
                    composer.endNode()
                } else {
                    // When skipping, the composer jumps past this group, and the column node, its
                    // children and the remembered actions stay as they were.
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                // Slot 2 is a lambda here rather than a Modifier, and slot 1 holds a v0_2.
                VehicleAvailabilityContent(
                    capturedArg0 as VehicleAvailabilityState,
                    capturedArg1 as v0_2,
                    capturedArg3 as (Any?) -> Unit,
                    capturedArg4 as () -> Unit,
                    capturedArg2 as () -> Unit,
                    composer,
                    updateChangedFlags(1 or changedFlags),
                )
            }
            22 -> {
                // changedFlags is passed as the item index, and the recompose flags are fixed at
                // 1, following how the ItemCollection-and-index constructor stores its values.
                ItemsGrid(
                    capturedArg0 as ItemCollection,
                    changedFlags,
                    capturedArg1 as (Any?, Any?) -> Unit,
                    capturedArg3 as () -> Unit,
                    capturedArg4 as () -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(1),
                )
            }
            23 -> {
                ItemsList(
                    capturedArg0 as ItemCollection,
                    capturedArg1 as (Any?, Any?, Any?) -> Unit,
                    capturedArg3 as () -> Unit,
                    capturedArg4 as () -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(1 or changedFlags),
                )
            }
            24 -> {
                ItemsPicker(
                    capturedArg0 as PickerModel,
                    capturedArg1 as ItemCollection,
                    capturedArg3 as () -> Unit,
                    capturedArg4 as (Any?, Any?, Any?) -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(1 or changedFlags),
                )
            }
            25 -> {
                // This follows the same pattern as case 5: fixed flags of 1 followed by
                // changedFlags as a trailing argument.
                CandidateTenantProfileContent(
                    capturedArg0 as CandidateTenantProfileState,
                    capturedArg1 as () -> Unit,
                    capturedArg3 as () -> Unit,
                    capturedArg4 as () -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(1),
                    changedFlags,
                )
            }
            26 -> {
                // capturedArg3, the list, is passed before capturedArg1, the content lambda,
                // restoring the values-then-content order expected by ValuesList.
                ValuesList(
                    capturedArg0 as v0_2,
                    capturedArg3 as List<Nothing>,
                    capturedArg1 as (Any?, Any?) -> Unit,
                    capturedArg4 as (Any?) -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(1 or changedFlags),
                )
            }
            27 -> {
                // Slot 4 holds a String passed fourth, and the Modifier stays in slot 2.
                AddressSuggestions(
                    capturedArg0 as AddressSuggestionsModel,
                    capturedArg1 as (Any?) -> Unit,
                    capturedArg3 as () -> Unit,
                    capturedArg4 as String,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(1 or changedFlags),
                )
            }
            28 -> {
                AutoCompleteAddressContent(
                    capturedArg0 as Form.AutoCompleteAddress,
                    capturedArg1 as (Any?) -> Unit,
                    capturedArg3 as (Any?) -> Unit,
                    capturedArg4 as (Any?) -> Unit,
                    capturedArg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            else -> {
                // The fallback for every unmatched caseIndex. It has the same slot layout as case
                // 3: a String in slot 0, a Modifier in slot 2 passed before the three-argument
                // lambda from slot 4.
                AddressField(
                    capturedArg0 as String,
                    capturedArg1 as () -> Unit,
                    capturedArg3 as String,
                    capturedArg2 as Modifier,
                    capturedArg4 as (Any?, Any?, Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
        }
    }
}
