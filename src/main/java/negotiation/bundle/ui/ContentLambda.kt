/*
 * Packs many different Compose content bodies into one Function2, so that any of them can be
 * passed around as a composable lambda. A constructor records an integer kind and three captured
 * values; invoke later receives the Composer and the changed-flag bits as untyped arguments.
 * invoke switches on kind and casts the captures to the types that branch needs. It then either
 * forwards them to one composable or lays out nodes itself: start a reusable node, create or reuse
 * it, set measure policy, locals, key hash and modifier, end it. Captures never change after
 * construction, so only State objects read inside a branch bring new values.
 */
package negotiation.bundle.ui

import adoptions.AdOptionCard
import adoptions.AdOptionsScreenState
import adoptions.ScreenContent
import adparams.AdParam
import adparams.AdParamItem
import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import appicons.AppIcons
import bottombar.BottomBarActions
import bottombar.BottomBarItem
import bottombar.BottomBarItemRow
import bottombar.BottomBarState
import buttons.PrimaryButton
import callbackslots.CallbackSlotLambda
import channels.ChannelsContent
import channels.channelTabContent
import app.kyc.contract.ChannelsLoaded
import app.kyc.contract.KycBase
import app.checkout.delivery.OrderSummary
import com.fenlelia.features.zalvavo.models.UITheme
import com.google.android.gms.internal.measurement.B1_2
import components.ActionButton
import components.AnimatedSection
import components.ContentScaffold
import components.ErrorAwareScaffold
import components.PaymentMethodsContent
import components.PayoutConfirmationContent
import components.PriceBlock
import components.VehicleHistoryBanner
import composables.composableLambda
import consumption.TabSelectAction
import consumption.packTabContent
import consumption.showDateRangeBar
import consumption.showMonthContent
import designsystem.AppColors
import ui.theme.AppTypography
import designsystem.LocalAppColors
import designsystem.LocalAppTypography
import designsystem.highlighted
import designsystem.rippleIndication
import dimens.Dimensions
import eventhandlers.EventHandler
import app.ewallet.ui.EWalletComposables
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.core.Price
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsFragment
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioSortState
import fr.ixvator.features.obvenex.ui.dynamicform.state.SubStepState
import fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval.BackgroundRemovalScreen
import fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval.BackgroundRemovalSubStepFragment
import fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval.BackgroundRemovalViewModel
import fr.ixvator.features.jobmultiapply.JobMultiApplyActivity
import fr.ixvator.features.negotiation.entities.NegotiationBundleItemUiModel
import fr.ixvator.features.negotiation.ui.offer.OfferComposables
import fr.ixvator.features.negotiation.ui.offer.SendOfferState
import fr.ixvator.features.dalbevia.models.DalbeViaState
import fr.ixvator.features.cyvaza.ui.payout.confirmation.PayoutConfirmationFragment
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsPackUi
import fr.ixvator.libraries.subscriptions.packages.ChannelUi
import fr.ixvator.p2pcore.models.DeliveryAddress
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import iconsizing.IconSize
import insets.resolveInsets
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import layoutchecks.throwIllegalArgument
import listing.renderListing
import listingslots.SlotLambda
import months.MonthViewState
import app.jobapply2.MultiApplyViewModel
import multiapplyui.MultiApplyDialogState
import multiapplyui.MultiApplyUiState
import negotiationmodel.OfferModel
import nodes.applyCompositeKeyHash
import offerformat.OfferFormatter
import offerstate.ActivePanel
import offerstate.DonePanel
import offerstate.FailedPanel
import offerstate.OfferPanelState
import app.obsalin.PayoutConfirmationViewModel
import pickup.PickUpPointDetails
import app.ui.compose13.PriceLine
import pricing.PriceLineWhenMappings
import promotionpanel.ActionPanel
import obvenex.navigation2.NavigationViewModel
import resources.stringResourceOf
import app.category3.Listing
import sheetactions.SheetAction
import sheets.SheetController
import sortsheet.SortSheet
import spacers.HorizontalSpacer
import spacers.VerticalSpacer
import stateactions.StateAction
import stringgroups.groupedStringResource
import tabs.ChipButton
import tabs.ChipSize
import tabs.ChipStyle
import texts.AppAnnotatedText
import texts.AppText
import uimappers.OperationFormatter
import uimappers.mapAds
import vehiclehistory.VehicleHistoryState
import windowinsets.InsetsHolder
import java.time.LocalDate

/**
 * Unchecked casts are suppressed because every branch of invoke turns the erased Any? captures
 * into function types and generic State holders that cannot be checked at run time. Whoever picks
 * the kind must store values of the matching types, since a mismatch surfaces as a
 * ClassCastException during composition.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch of invoke. Kinds 0 through 28 each have a dedicated body, and every other
     * value falls through to the ContentScaffold branch.
     */
    @JvmField
    val kind: Int

    /**
     * The three captured slots mean different things per kind: the same slot is a model in one
     * branch and a Modifier, a callback or a State holder in another. They are written once by a
     * constructor and only read afterwards.
     */
    @JvmField
    val capturedFirst: Any?

    @JvmField
    val capturedSecond: Any?

    @JvmField
    val capturedThird: Any?

    // The leading int is not used.
    constructor(marker: Int, kind: Int, modifier: Modifier, first: Any?, second: Any?) {
        // The Modifier argument is stored in the third slot, which is where the delegating
        // branches read their modifier from; first and second keep their order.
        this.kind = kind
        capturedFirst = first
        capturedSecond = second
        capturedThird = modifier
    }

    /**
     * Stores the three captures in argument order, with the kind last and no marker int.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        capturedFirst = first
        capturedSecond = second
        capturedThird = third
    }

    // The int before the kind is not used.
    constructor(first: Any?, third: Any?, second: Any?, marker: Int, kind: Int) {
        this.kind = kind
        capturedFirst = first
        // The second and third arguments land swapped relative to their positions: the second
        // argument becomes capturedThird and the third becomes capturedSecond, so callers must
        // order them with that in mind.
        capturedThird = third
        capturedSecond = second
    }

    /**
     * Draws the kind 28 row: an optional selected icon, a label that takes the free width, and a
     * trailing title, all in one horizontal row. capturedFirst must be a PriceLine, capturedSecond
     * the label String and capturedThird a nullable title String. A null title is replaced with a
     * string resource. When skipping is allowed and nothing changed, the whole group is skipped
     * and the previous row stays as it was.
     */
    private fun composeWarrantyRow(composer: Any?, changed: Any?) {
        val warranty = capturedFirst as PriceLine
        val label = capturedSecond as String
        var title = capturedThird as String?
        val comp = composer as Composer
        val changedValue = changed as Int
        // The body runs when the two low bits of changed differ from 2, meaning the parameters may
        // have changed. Otherwise shouldExecute decides from bit 0 and the composer's own skipping
        // state, and a false result jumps to skipToGroupEnd in the else branch.
        if (comp.shouldExecute((changedValue and 3) != 2, changedValue and 1)) {
            val horizontalPadding = Dimensions.horizontalPadding
            val rowModifier = d_2.h(Modifier, horizontalPadding, 20)
            val centerVertically = Alignment.CenterVertically
            // Row children are spread evenly along the width and centred vertically.
            val measurePolicy = rowMeasurePolicy(Arrangement.SpaceEvenly, centerVertically, comp, 54)
            val keyHash = comp.compoundKeyHash
            val localMap = comp.currentCompositionLocalMap
            val materialized = comp.materializeModifier(rowModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Emits the row's layout node. On first composition (inserting) a new ComposeUiNode is
            // created; on recomposition the node already at this position is reused. This start
            // must be matched by the endNode at the end of the body, or the node tree and slot
            // table fall out of step.
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(nodeFactory)
            } else {
                comp.useNode()
            }
            // Updater.set only applies a value when the node is new or the value differs from the
            // one stored last time, so repeating these calls on every recomposition does not
            // reapply unchanged values.
            Updater<ComposeUiNode>(comp).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(comp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only for a new node or when the hash in the slot
            // no longer matches the current one.
            if (comp.inserting || comp.rememberedValue() != keyHash) {
                applyCompositeKeyHash(keyHash, comp, keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(comp).set(materialized, ComposeUiNode.SetModifier)
            // Only the SelectedWarranty line gets the leading accent-coloured icon. Both branches
            // open a replace group with a distinct key so the slot table keeps the icon and
            // no-icon layouts apart. The single endReplaceGroup below closes whichever group was
            // opened.
            if (warranty == PriceLine.SelectedWarranty) {
                comp.startReplaceGroup(1173107726)
                val iconModifier = e_2.o(d_2.k(Modifier, 0f, 0f, Dimensions.endSpacing, 0f, 11), Dimensions.iconSize)
                B1_2.b(AppIcons.selectedIcon(), null, iconModifier, (comp.consume(LocalAppColors) as AppColors).accent,
                    null, false, comp, 48, 48)
            } else {
                comp.startReplaceGroup(1170920025)
            }
            comp.endReplaceGroup()
            if (!(1.0f > 0.0)) {
                throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The label gets weight 1 with fill, so it absorbs the space left between the optional
            // icon and the title.
            val weightModifier = d_2.k(LayoutWeightElement(1.0f, true), 0f, 0f, Dimensions.endSpacing, 0f, 11)
            val typographyLocal = LocalAppTypography
            val labelStyle = highlighted((comp.consume(typographyLocal) as AppTypography).body)
            val switchMap = PriceLineWhenMappings.switchMap
            val labelColor: Long
            // switchMap turns the PriceLine ordinal into a case number. Cases 1 and 2 colour the
            // label with the accent colour and every other case uses the muted colour. For
            // example, a line mapped to 2 gets accent and a line mapped to 3 gets muted. Each
            // colour read sits in its own replace group, so switching cases replaces that group's
            // content.
            when (switchMap[warranty.ordinal]) {
                1, 2 -> {
                    comp.startReplaceGroup(-654871941)
                    labelColor = (comp.consume(LocalAppColors) as AppColors).accent
                    comp.endReplaceGroup()
                }
                else -> {
                    comp.startReplaceGroup(-654869861)
                    labelColor = (comp.consume(LocalAppColors) as AppColors).muted
                    comp.endReplaceGroup()
                }
            }
            AppText(label, weightModifier, labelColor, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                labelStyle, comp, 0, 0, 65528)
            // A null title falls back to a grouped string resource. The non-null path still opens
            // and closes an empty replace group under a different key, so both paths leave a group
            // at this position.
            if (title == null) {
                title = groupedStringResource(comp, -654866547, 2132089094, comp, false)
            } else {
                comp.startReplaceGroup(-654866826)
                comp.endReplaceGroup()
            }
            val titleStyle = highlighted((comp.consume(typographyLocal) as AppTypography).body)
            val titleColor: Long
            // Repeats the label's colour rule so that, for any given PriceLine, the title and the
            // label always share a colour.
            when (switchMap[warranty.ordinal]) {
                1, 2 -> {
                    comp.startReplaceGroup(-654858565)
                    titleColor = (comp.consume(LocalAppColors) as AppColors).accent
                    comp.endReplaceGroup()
                }
                else -> {
                    comp.startReplaceGroup(-654856485)
                    titleColor = (comp.consume(LocalAppColors) as AppColors).muted
                    comp.endReplaceGroup()
                }
            }
            AppText(title, null, titleColor, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle,
                comp, 0, 0, 65530)
            // Closes the row node opened by startReusableNode above.
            comp.endNode()
        } else {
            comp.skipToGroupEnd()
        }
    }

    /**
     * Called with the Composer and the changed bits as Any?. Branches that forward to a single
     * composable ignore the incoming changed value and pass a fixed flag value through
     * updateChangedFlags. Branches that build nodes or remember callbacks themselves read changed
     * to decide whether they may skip.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 draws one negotiation bundle item from its UI model, its item callback
                // and the modifier.
                val model = capturedFirst as NegotiationBundleItemUiModel
                val itemLambda = capturedSecond as (Any?) -> Unit
                val modifier = capturedThird as Modifier
                NegotiationBundleItem(model, itemLambda, modifier, composer as Composer, updateChangedFlags(385))
            }
            1 -> {
                // Kind 1 draws a purchase footer: a column holding a title/price row above a
                // primary button. A null orderSummary, or a summary whose getPrice yields null,
                // shows Price.ZERO and no PriceBlock. The footer button takes its enabled and
                // loading flags straight from the state.
                val state = capturedFirst as DalbeViaState
                val priceProvider = capturedSecond as () -> Unit
                val orderSummary = capturedThird as OrderSummary?
                val comp = composer as Composer
                val changedValue = changed as Int
                if (comp.shouldExecute((changedValue and 3) != 2, changedValue and 1)) {
                    val bottomInsets = resolveInsets(InsetsHolder.current(comp).navigationInsets, comp)
                    // Navigation bar insets are resolved here and fed into the column's modifier
                    // chain, together with the horizontal padding and the spacing value below.
                    val paddedModifier = d_2.f(d_2.i(24f, 0f, 2, e_2.d(Modifier, 1.0f)), bottomInsets)
                    val f = 16f
                    val columnModifier = d_2.i(0f, f, 1, paddedModifier)
                    // Children are spaced 16 dp apart and aligned to the bottom of the column; the
                    // same 16 value also feeds the column modifier above.
                    val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(f.dp, Alignment.Bottom),
                        Alignment.Start, comp, 6)
                    val columnKeyHash = comp.compoundKeyHash
                    val columnLocalMap = comp.currentCompositionLocalMap
                    val columnMaterialized = comp.materializeModifier(columnModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Opens the outer column node. It stays open until the final endNode of this
                    // branch, after the button has been emitted.
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(comp).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(comp).set(columnLocalMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (comp.inserting || comp.rememberedValue() != columnKeyHash) {
                        applyCompositeKeyHash(columnKeyHash, comp, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(comp).set(columnMaterialized, setModifier)
                    val rowModifier = e_2.d(Modifier, 1.0f)
                    val centerVertically = Alignment.CenterVertically
                    // SpaceBetween pushes the title text and the price group to opposite ends of
                    // the row.
                    val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, comp, 54)
                    val rowKeyHash = comp.compoundKeyHash
                    val rowLocalMap = comp.currentCompositionLocalMap
                    val rowMaterialized = comp.materializeModifier(rowModifier)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    Updater<ComposeUiNode>(comp).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(comp).set(rowLocalMap, setLocals)
                    if (comp.inserting || comp.rememberedValue() != rowKeyHash) {
                        applyCompositeKeyHash(rowKeyHash, comp, rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(comp).set(rowMaterialized, setModifier)
                    val title = stringResourceOf(2132088202, comp)
                    val typographyLocal = LocalAppTypography
                    val titleStyle = (comp.consume(typographyLocal) as AppTypography).bodyStrong
                    val colorsLocal = LocalAppColors
                    AppText(title, null, (comp.consume(colorsLocal) as AppColors).primaryText, 0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, titleStyle, comp, 0, 0, 65530)
                    val zero = Price.ZERO
                    // Falls back to Price.ZERO when there is no summary or no price, so a price is
                    // always shown.
                    val price = orderSummary?.getPrice() ?: zero
                    // This nested row keeps the optional original price and the current price 8 dp
                    // apart.
                    val pricePolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), centerVertically, comp, 54)
                    val priceKeyHash = comp.compoundKeyHash
                    val priceLocalMap = comp.currentCompositionLocalMap
                    val priceMaterialized = comp.materializeModifier(Modifier)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    Updater<ComposeUiNode>(comp).set(pricePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(comp).set(priceLocalMap, setLocals)
                    if (comp.inserting || comp.rememberedValue() != priceKeyHash) {
                        applyCompositeKeyHash(priceKeyHash, comp, priceKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(comp).set(priceMaterialized, setModifier)
                    val discount = orderSummary?.getPromotion()?.originalPrice
                    // The original price is shown only when it exists, is greater than the price
                    // charged and is not zero. Example: original 30 and price 24 shows
                    // PriceBlock(30) followed by 24. Original 24 and price 24, or a missing
                    // promotion, shows just 24. Each case uses its own replace group key.
                    if (discount != null && discount > price && discount != zero) {
                        comp.startReplaceGroup(519973681)
                        PriceBlock(discount, comp, 0)
                    } else {
                        comp.startReplaceGroup(517193012)
                    }
                    comp.endReplaceGroup()
                    val priceText = price.toString()
                    val priceStyle = (comp.consume(typographyLocal) as AppTypography).bodyStrong
                    AppText(priceText, null, (comp.consume(colorsLocal) as AppColors).priceText, 0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, priceStyle, comp, 0, 0, 65530)
                    // The first endNode closes the price row and the second the title/price row,
                    // leaving the outer column open for the button.
                    comp.endNode()
                    comp.endNode()
                    val buttonModifier = e_2.d(Modifier, 1.0f)
                    val enabled = state.submitPurchaseEnabled
                    val loading = state.loading
                    val groupKey: Int
                    val labelRes: Int
                    // showAlternativeLabel picks the label resource and the group key passed along
                    // with it together, so each label choice is resolved under its own key.
                    if (state.showAlternativeLabel) {
                        groupKey = 2133024654
                        labelRes = 2132088201
                    } else {
                        groupKey = 2133028293
                        labelRes = 2132088200
                    }
                    // The second capture is the button's click callback.
                    PrimaryButton(priceProvider, groupedStringResource(comp, groupKey, labelRes, comp, false),
                        buttonModifier, null, null, null, enabled, null, null, loading, null, comp, 384, 3512)
                    // Closes the outer column opened at the start of this branch.
                    comp.endNode()
                } else {
                    comp.skipToGroupEnd()
                }
            }
            2 -> {
                // Kind 2 draws an action button. The integer capture may be null, the click
                // callback sits in the second slot and the modifier in the third.
                val integer = capturedFirst as Int?
                val modifier = capturedThird as Modifier
                val onClick = capturedSecond as () -> Unit
                ActionButton(integer, modifier, onClick, composer as Composer, updateChangedFlags(1))
            }
            3 -> {
                // Kind 3 draws the bottom bar actions for the bar state, forwarding the action
                // callback from the second slot.
                val barState = capturedFirst as BottomBarState
                val modifier = capturedThird as Modifier
                val onAction = capturedSecond as (Any?) -> Unit
                BottomBarActions(barState, modifier, onAction, composer as Composer, updateChangedFlags(1))
            }
            4 -> {
                // Kind 4 draws a single bottom bar item row with its action callback.
                val item = capturedFirst as BottomBarItem
                val modifier = capturedThird as Modifier
                val onAction = capturedSecond as (Any?) -> Unit
                BottomBarItemRow(item, modifier, onAction, composer as Composer, updateChangedFlags(1))
            }
            5 -> {
                // Kind 5 renders the fragment's ads as a two-column grid with 16 dp padding on
                // every side. A null listing draws nothing, though the group still counts as
                // executed. The mapped ads are copied into an immutable list before they are
                // handed to the listing.
                val listing = capturedFirst as Listing?
                val fragment = capturedSecond as MivaVanAdsFragment
                // stateHolder is not read in this branch; it is only forwarded into the slot
                // lambda below.
                val stateHolder = capturedThird as State<*>
                val comp = composer as Composer
                val changedValue = changed as Int
                if (comp.shouldExecute((changedValue and 3) != 2, changedValue and 1)) {
                    if (listing != null) {
                        val factory = fragment.listingFactoryGenerator
                        val ads = mapAds(listing.ads).toImmutableList()
                        val f = 16f
                        // renderListing returns a composable that is invoked at once with this
                        // composer and zero flags. Its slot content is a kind-5 SlotLambda
                        // carrying the fragment and the state holder, wrapped by composableLambda
                        // under a fixed key.
                        renderListing(factory, null, PaddingValues(f.dp, f.dp, f.dp, f.dp), ads,
                            Vertical.BDC(Layout.Grid(2)), fragment.viewModel.listingHandler, null,
                            composableLambda(-1894213049, SlotLambda(5, fragment, stateHolder), comp), 417)
                            .invoke(comp, 0)
                    }
                } else {
                    comp.skipToGroupEnd()
                }
            }
            6 -> {
                // Kind 6 shows the background-removal sub-step. The sub-step state must currently
                // hold a SubStepState.BackgroundRemoval; any other value, including null, makes
                // the cast throw.
                val fragment = capturedFirst as BackgroundRemovalSubStepFragment
                // The captured holder must be a MutableState, although this branch only reads its
                // value.
                val subStepState: State<SubStepState?> = capturedSecond as MutableState<SubStepState?>
                val eventState = capturedThird as State<BackgroundRemovalViewModel.BackgroundRemovalEvent?>
                val comp = composer as Composer
                val changedValue = changed as Int
                if (comp.shouldExecute((changedValue and 3) != 2, changedValue and 1)) {
                    val value = subStepState.value as SubStepState.BackgroundRemoval
                    val event = eventState.value
                    // Each fragment method reference is remembered in its own slot. It is rebuilt
                    // only when the fragment instance changes or the slot is still empty, so the
                    // screen receives the same callback objects across recompositions. The three
                    // remember blocks must keep this order, because remembered slots are matched
                    // by position.
                    val dismissChanged = comp.changedInstance(fragment)
                    var onDismiss = comp.rememberedValue()
                    if (dismissChanged || onDismiss === Composer.Empty) {
                        val reference = fragment::onDismissBackgroundRemoval
                        comp.updateRememberedValue(reference)
                        onDismiss = reference
                    }
                    val removeChanged = comp.changedInstance(fragment)
                    var onRemove = comp.rememberedValue()
                    if (removeChanged || onRemove === Composer.Empty) {
                        val reference = fragment::onRemoveBackground
                        comp.updateRememberedValue(reference)
                        onRemove = reference
                    }
                    val cancelChanged = comp.changedInstance(fragment)
                    var onCancel = comp.rememberedValue()
                    if (cancelChanged || onCancel === Composer.Empty) {
                        val reference = fragment::onCancelRemoveBackground
                        comp.updateRememberedValue(reference)
                        onCancel = reference
                    }
                    // The event handler has no key: it is created on first composition and reused
                    // for the life of this group.
                    var eventHandler = comp.rememberedValue()
                    if (eventHandler === Composer.Empty) {
                        eventHandler = EventHandler(3)
                        comp.updateRememberedValue(eventHandler)
                    }
                    // Remembered values come back as Any? and are cast to function types. They are
                    // passed in the order BackgroundRemovalScreen expects: remove, cancel, event
                    // handler, then dismiss.
                    BackgroundRemovalScreen(value, event, onRemove as (Any?) -> Unit, onCancel as () -> Unit,
                        eventHandler as (Any?) -> Unit, onDismiss as () -> Unit, null, comp, 24576)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            7 -> {
                // Kind 7 draws the action panel from the navigation view model, the theme and the
                // modifier.
                val state = capturedFirst as NavigationViewModel
                val theme = capturedSecond as UITheme
                val modifier = capturedThird as Modifier
                ActionPanel(state, theme, modifier, composer as Composer, updateChangedFlags(1))
            }
            8 -> {
                // Kind 8 draws one chip per consumption pack, tied to a pager. A chip is selected
                // when its index equals the pager's current page; with three packs and currentPage
                // 1, only the second chip is selected. An empty list draws no chips. Every item
                // must be a ConsumptionsPackUi or the cast throws.
                val iterable = capturedFirst as ImmutableList<*>
                val pagerState = capturedSecond as PagerState
                val scope = capturedThird as CoroutineScope
                val comp = composer as Composer
                val changedValue = changed as Int
                if (comp.shouldExecute((changedValue and 3) != 2, changedValue and 1)) {
                    iterable.forEachIndexed { index, item ->
                        val pack = item as ConsumptionsPackUi
                        val style = ChipStyle.Basic
                        val selected = pagerState.currentPage == index
                        val label = pack.label
                        val size = ChipSize.ExtraSmall
                        // The select action is rebuilt when the scope instance, the pager state or
                        // the index changes; otherwise the remembered TabSelectAction is reused.
                        // Each loop iteration consumes its own remembered slot in order.
                        val inputsChanged = comp.changedInstance(scope) or comp.changed(pagerState) or
                            comp.changed(index)
                        var callback = comp.rememberedValue()
                        if (inputsChanged || callback === Composer.Empty) {
                            callback = TabSelectAction(scope, pagerState, index, 0)
                            comp.updateRememberedValue(callback)
                        }
                        ChipButton(selected, callback as () -> Unit, null, label, null, null, true, style, size, null,
                            packTabContent, comp, 114843648, 6, 548)
                    }
                } else {
                    comp.skipToGroupEnd()
                }
            }
            9 -> {
                // Kind 9 draws the month content for a date and its view state.
                val date = capturedFirst as LocalDate
                val viewState = capturedSecond as MonthViewState
                val modifier = capturedThird as Modifier
                showMonthContent(date, viewState, modifier, composer as Composer, updateChangedFlags(7))
            }
            10 -> {
                // Kind 10 draws a centred column: a headline, a spacer, then a row with the
                // annotated text, another spacer and a trailing clickable icon. The icon's click
                // action is built from the coroutine scope and the sheet controller.
                val text = capturedFirst as AnnotatedString
                val scope = capturedSecond as CoroutineScope
                val sheet = capturedThird as SheetController
                val comp = composer as Composer
                val changedValue = changed as Int
                if (comp.shouldExecute((changedValue and 3) != 2, changedValue and 1)) {
                    val columnPolicy = columnMeasurePolicy(Arrangement.Center, Alignment.Start, comp, 6)
                    val columnKeyHash = comp.compoundKeyHash
                    val columnLocalMap = comp.currentCompositionLocalMap
                    val modifier = Modifier
                    val columnMaterialized = comp.materializeModifier(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(comp).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(comp).set(columnLocalMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (comp.inserting || comp.rememberedValue() != columnKeyHash) {
                        applyCompositeKeyHash(columnKeyHash, comp, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(comp).set(columnMaterialized, setModifier)
                    val typographyLocal = LocalAppTypography
                    val headlineStyle = (comp.consume(typographyLocal) as AppTypography).headline
                    AppText(stringResourceOf(2132090779, comp), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false,
                        0, 0, null, headlineStyle, comp, 0, 0, 65534)
                    // The same item spacing is used vertically between the headline and the row,
                    // and horizontally between the text and the icon.
                    val spacing = Dimensions.itemSpacing
                    VerticalSpacer(ColumnScopeInstance, spacing, comp, 6)
                    val centerVertically = Alignment.CenterVertically
                    // The row keeps its children at the start and centres them vertically.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, comp, 48)
                    val rowKeyHash = comp.compoundKeyHash
                    val rowLocalMap = comp.currentCompositionLocalMap
                    val rowMaterialized = comp.materializeModifier(modifier)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    Updater<ComposeUiNode>(comp).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(comp).set(rowLocalMap, setLocals)
                    if (comp.inserting || comp.rememberedValue() != rowKeyHash) {
                        applyCompositeKeyHash(rowKeyHash, comp, rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(comp).set(rowMaterialized, setModifier)
                    val animatedModifier = androidx.compose.animation.c_2.a(modifier, null, null, 3)
                    val captionStyle = (comp.consume(typographyLocal) as AppTypography).caption
                    val colorsLocal = LocalAppColors
                    AppAnnotatedText(text, animatedModifier, (comp.consume(colorsLocal) as AppColors).primaryText, 0L,
                        0L, 0, 0L, 0, false, 0, 0, null, null, captionStyle, comp, 0, 0, 131064)
                    HorizontalSpacer(RowScopeInstance, spacing, comp, 6)
                    val icon = AppIcons.trailingIcon()
                    val iconTint = (comp.consume(colorsLocal) as AppColors).iconTint
                    val iconSize = IconSize.Small
                    val description = stringResourceOf(2132090800, comp)
                    // The interaction source is reused from the slot when one is already stored;
                    // the Composer.Empty check only decides whether the slot is still unset.
                    val remembered = comp.rememberedValue()
                    val interactionSource = (if (remembered === Composer.Empty) {
                        androidx.camera.core.impl.c_2.i(comp)
                    } else {
                        remembered
                    }) as MutableInteractionSource
                    // The indication receives the horizontal padding dimension and the same tint
                    // colour as the icon.
                    val indication = rippleIndication(false, Dimensions.horizontalPadding,
                        (comp.consume(colorsLocal) as AppColors).iconTint)
                    val role = Role.Button
                    // The click action is rebuilt only when the scope instance or the sheet
                    // controller changes.
                    val inputsChanged = comp.changedInstance(scope) or comp.changed(sheet)
                    var onClick = comp.rememberedValue()
                    if (inputsChanged || onClick === Composer.Empty) {
                        onClick = SheetAction(scope, sheet, 3)
                        comp.updateRememberedValue(onClick)
                    }
                    // The icon is given the string-resource description, the Button role, the
                    // interaction source, the indication and the click action. After it, both
                    // nodes are closed, the row first and then the column.
                    B1_2.b(icon, null, androidx.compose.foundation.a_2.d(modifier, interactionSource, indication, false,
                        description, role, onClick as () -> Unit, 4), iconTint, iconSize, false, comp, 24624, 32)
                    comp.endNode()
                    comp.endNode()
                } else {
                    comp.skipToGroupEnd()
                }
            }
            11 -> {
                // Kind 11 draws the date range bar with its callback.
                val date = capturedFirst as LocalDate
                val callback = capturedSecond as () -> Unit
                val modifier = capturedThird as Modifier
                showDateRangeBar(date, callback, modifier, composer as Composer, updateChangedFlags(1))
            }
            12 -> {
                // Kind 12 draws an ad option card for a card id and a string.
                val id = capturedFirst as AdOptionsCardId
                val s = capturedSecond as String
                val modifier = capturedThird as Modifier
                AdOptionCard(id, s, modifier, composer as Composer, updateChangedFlags(55))
            }
            13 -> {
                // Kind 13 draws the ad options screen content around an inner ComposableLambda.
                val screenState = capturedFirst as AdOptionsScreenState
                val content = capturedSecond as ComposableLambda
                val modifier = capturedThird as Modifier
                ScreenContent(screenState, content, modifier, composer as Composer, updateChangedFlags(49))
            }
            14 -> {
                // Kind 14 draws one ad parameter item with its click callback.
                val param = capturedFirst as AdParam
                val onClick = capturedSecond as (Any?) -> Unit
                val modifier = capturedThird as Modifier
                AdParamItem(param, onClick, modifier, composer as Composer, updateChangedFlags(441))
            }
            15 -> {
                // Kind 15 wraps the pick-up point details in a top-aligned column. The context,
                // the point and the callback pass straight through.
                val context = capturedFirst as Context
                val point = capturedSecond as DeliveryAddress.RenbeLioPoint
                val callback = capturedThird as () -> Unit
                val comp = composer as Composer
                val changedValue = changed as Int
                if (comp.shouldExecute((changedValue and 3) != 2, changedValue and 1)) {
                    val bottomPadding = Dimensions.horizontalPadding
                    val columnModifier = d_2.k(Modifier, 0f, 0f, 0f, bottomPadding, 7)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, comp, 0)
                    val keyHash = comp.compoundKeyHash
                    val localMap = comp.currentCompositionLocalMap
                    val materialized = comp.materializeModifier(columnModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    Updater<ComposeUiNode>(comp).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(comp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (comp.inserting || comp.rememberedValue() != keyHash) {
                        applyCompositeKeyHash(keyHash, comp, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(comp).set(materialized, ComposeUiNode.SetModifier)
                    PickUpPointDetails(context, point, callback, null, comp, 64)
                    comp.endNode()
                } else {
                    comp.skipToGroupEnd()
                }
            }
            16 -> {
                // Kind 16 puts three animated sections in one centred box, one per panel state.
                // The active section is chosen by type, so any ActivePanel instance shows it; the
                // done and failed sections compare by equality with DonePanel and FailedPanel. The
                // active section gets the panel state and the second capture. The done and failed
                // sections each get the third capture, with different CallbackSlotLambda kinds.
                val panelState = capturedFirst as OfferPanelState
                val k = capturedSecond as (Any?) -> Unit
                val k1 = capturedThird as (Any?) -> Unit
                val comp = composer as Composer
                val changedValue = changed as Int
                if (comp.shouldExecute((changedValue and 3) != 2, changedValue and 1)) {
                    // The box centres its children and does not propagate minimum constraints to
                    // them.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val keyHash = comp.compoundKeyHash
                    val localMap = comp.currentCompositionLocalMap
                    val materialized = comp.materializeModifier(Modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    Updater<ComposeUiNode>(comp).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(comp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (comp.inserting || comp.rememberedValue() != keyHash) {
                        applyCompositeKeyHash(keyHash, comp, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(comp).set(materialized, ComposeUiNode.SetModifier)
                    // Each section's content is wrapped by composableLambda under its own fixed
                    // key, so the three contents stay distinct in the slot table.
                    AnimatedSection(panelState is ActivePanel,
                        composableLambda(-251674350, SlotLambda(11, panelState, k), comp), comp, 48)
                    AnimatedSection(panelState == DonePanel,
                        composableLambda(-1612206903, CallbackSlotLambda(k1, 4), comp), comp, 48)
                    AnimatedSection(panelState == FailedPanel,
                        composableLambda(2114788170, CallbackSlotLambda(k1, 5), comp), comp, 48)
                    comp.endNode()
                } else {
                    comp.skipToGroupEnd()
                }
            }
            17 -> {
                // Kind 17 draws the payment methods from a content slot, the modifier in the third
                // slot and the view model in the second.
                val content = capturedFirst as (Composer, Int) -> Unit
                val modifier = capturedThird as Modifier
                val model = capturedSecond as IxbeVelViewModel
                PaymentMethodsContent(content, modifier, model, composer as Composer, updateChangedFlags(49))
            }
            18 -> {
                // Kind 18 draws one e-wallet history operation row using the operation formatter.
                val operation = capturedFirst as EWalletHistory.EWalletOperation
                val formatter = capturedSecond as OperationFormatter
                val modifier = capturedThird as Modifier
                EWalletComposables.operationRow(operation, formatter, modifier, composer as Composer,
                    updateChangedFlags(1))
            }
            19 -> {
                // Kind 19 draws the vehicle history banner around a composable content slot.
                val historyState = capturedFirst as VehicleHistoryState
                val content = capturedSecond as (Composer, Int) -> Unit
                val modifier = capturedThird as Modifier
                VehicleHistoryBanner(historyState, content, modifier, composer as Composer, updateChangedFlags(1))
            }
            20 -> {
                // Kind 20 opens the sort sheet, taking the dismiss callback from the third slot
                // and the selection callback from the second.
                val sortState = capturedFirst as RenveLioSortState
                val onDismiss = capturedThird as () -> Unit
                val onSelect = capturedSecond as (Any?) -> Unit
                SortSheet(sortState, onDismiss, onSelect, composer as Composer, updateChangedFlags(49))
            }
            21 -> {
                // Kind 21 shows the same sort sheet but builds its dismiss action from the
                // visibility state. That action is created on first composition and never rebuilt,
                // so it always refers to the MutableState captured at that time.
                val sortState = capturedFirst as RenveLioSortState
                val onSelect = capturedSecond as (Any?) -> Unit
                val visibility = capturedThird as MutableState<*>
                val comp = composer as Composer
                val changedValue = changed as Int
                if (comp.shouldExecute((changedValue and 3) != 2, changedValue and 1)) {
                    var onDismiss = comp.rememberedValue()
                    if (onDismiss === Composer.Empty) {
                        onDismiss = StateAction(visibility, 18)
                        comp.updateRememberedValue(onDismiss)
                    }
                    SortSheet(sortState, onDismiss as () -> Unit, onSelect, comp, 48)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            22 -> {
                // Kind 22 renders the multi-apply screen. It reads both the UI state and the
                // dialog state each time the body runs, so a change to either holder recomposes
                // this group.
                val activity = capturedFirst as JobMultiApplyActivity
                val uiStateHolder = capturedSecond as State<MultiApplyUiState>
                val dialogStateHolder = capturedThird as State<MultiApplyDialogState>
                val comp = composer as Composer
                val changedValue = changed as Int
                if (comp.shouldExecute((changedValue and 3) != 2, changedValue and 1)) {
                    val value = uiStateHolder.value
                    val dialogState = dialogStateHolder.value
                    val eventViewModel: MultiApplyViewModel = activity.viewModel
                    // The user-event and back callbacks are method references on the activity's
                    // viewModel, which is read once for each. Each is rebuilt only when that
                    // viewModel instance changes, while the redirect callback is tied to the
                    // activity instance itself.
                    val eventChanged = comp.changedInstance(eventViewModel)
                    var onUserEvent = comp.rememberedValue()
                    if (eventChanged || onUserEvent === Composer.Empty) {
                        onUserEvent = eventViewModel::handleUserEvent
                        comp.updateRememberedValue(onUserEvent)
                    }
                    val backViewModel: MultiApplyViewModel = activity.viewModel
                    val backChanged = comp.changedInstance(backViewModel)
                    var onBack = comp.rememberedValue()
                    if (backChanged || onBack === Composer.Empty) {
                        onBack = backViewModel::navigateBack
                        comp.updateRememberedValue(onBack)
                    }
                    val activityChanged = comp.changedInstance(activity)
                    var onRedirect = comp.rememberedValue()
                    if (activityChanged || onRedirect === Composer.Empty) {
                        onRedirect = activity::onRedirectToApplicationsClick
                        comp.updateRememberedValue(onRedirect)
                    }
                    ErrorAwareScaffold(value, onUserEvent as (Any?) -> Unit, onBack as () -> Unit, dialogState,
                        onRedirect as () -> Unit, null, comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            23 -> {
                // Kind 23 draws the offer details using the offer formatter.
                val offer = capturedFirst as OfferModel
                val formatter = capturedSecond as OfferFormatter
                val modifier = capturedThird as Modifier
                OfferComposables.OfferDetails(offer, formatter, modifier, composer as Composer, updateChangedFlags(49))
            }
            24 -> {
                // Kind 24 draws the send-offer button from its click callback and send state.
                val onClick = capturedFirst as () -> Unit
                val state = capturedSecond as SendOfferState
                val modifier = capturedThird as Modifier
                OfferComposables.SendOfferButton(onClick, state, modifier, composer as Composer,
                    updateChangedFlags(1))
            }
            25 -> {
                // Kind 25 mirrors kind 8 for channels: one chip per channel, with the chip at the
                // pager's current page selected. The select action is built with a different
                // trailing TabSelectAction argument, and the chips use the channel tab content.
                // Every item must be a ChannelUi.
                val loaded = capturedFirst as ChannelsLoaded
                val pagerState = capturedSecond as PagerState
                val scope = capturedThird as CoroutineScope
                val comp = composer as Composer
                val changedValue = changed as Int
                if (comp.shouldExecute((changedValue and 3) != 2, changedValue and 1)) {
                    loaded.channels.forEachIndexed { index, item ->
                        val channel = item as ChannelUi
                        val style = ChipStyle.Basic
                        val selected = pagerState.currentPage == index
                        val label = channel.label
                        val size = ChipSize.ExtraSmall
                        val inputsChanged = comp.changedInstance(scope) or comp.changed(pagerState) or
                            comp.changed(index)
                        var callback = comp.rememberedValue()
                        if (inputsChanged || callback === Composer.Empty) {
                            callback = TabSelectAction(scope, pagerState, index, 1)
                            comp.updateRememberedValue(callback)
                        }
                        ChipButton(selected, callback as () -> Unit, null, label, null, null, true, style, size, null,
                            channelTabContent, comp, 114843648, 6, 548)
                    }
                } else {
                    comp.skipToGroupEnd()
                }
            }
            26 -> {
                // Kind 26 draws the channels content for the KYC base with its callback.
                val base = capturedFirst as KycBase
                val callback = capturedSecond as () -> Unit
                val modifier = capturedThird as Modifier
                ChannelsContent(base, callback, modifier, composer as Composer, updateChangedFlags(1))
            }
            27 -> {
                // Kind 27 draws the payout confirmation. The enabled flag and the amount are read
                // from their State holders, and the amount is turned into text with toString. The
                // payout and cancel callbacks are method references on the fragment's viewModel,
                // each remembered and rebuilt only when that viewModel instance changes.
                val fragment = capturedFirst as PayoutConfirmationFragment
                val enabled = capturedSecond as State<Boolean>
                val amount = capturedThird as State<Price?>
                val comp = composer as Composer
                val changedValue = changed as Int
                if (comp.shouldExecute((changedValue and 3) != 2, changedValue and 1)) {
                    val booleanValue = enabled.value
                    val text = amount.value.toString()
                    val payoutViewModel: PayoutConfirmationViewModel = fragment.viewModel
                    val payoutChanged = comp.changedInstance(payoutViewModel)
                    var onPayout = comp.rememberedValue()
                    if (payoutChanged || onPayout === Composer.Empty) {
                        onPayout = payoutViewModel::onPayoutFundsClick
                        comp.updateRememberedValue(onPayout)
                    }
                    val cancelViewModel: PayoutConfirmationViewModel = fragment.viewModel
                    val cancelChanged = comp.changedInstance(cancelViewModel)
                    var onCancel = comp.rememberedValue()
                    if (cancelChanged || onCancel === Composer.Empty) {
                        onCancel = cancelViewModel::onCancelClick
                        comp.updateRememberedValue(onCancel)
                    }
                    PayoutConfirmationContent(booleanValue, text, onPayout as () -> Unit, onCancel as () -> Unit, null,
                        comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            28 -> {
                // Kind 28 hands the raw composer and flags to composeWarrantyRow, which does its
                // own casts and skip check.
                composeWarrantyRow(composer, changed)
            }
            else -> {
                // Any other kind draws a ContentScaffold from a ComposableLambda, a composable
                // slot and a modifier.
                val content = capturedFirst as ComposableLambda
                val slot = capturedSecond as (Composer, Int) -> Unit
                val modifier = capturedThird as Modifier
                ContentScaffold(content, slot, modifier, composer as Composer, updateChangedFlags(55))
            }
        }
    }
}
