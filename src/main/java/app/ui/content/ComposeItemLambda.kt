/*
 * Renders one row of a lazy list for several unrelated screens, with caseIndex choosing which row
 * type is drawn. Compose calls invoke with the item scope and the row index. invoke folds the
 * change flags into dirty and may skip the row. Otherwise it reads items[index] and casts captured
 * and capturedExtra to the callbacks or state that branch expects, then calls that screen's row
 * composable inside a replace group keyed for the branch. Click callbacks are kept with
 * rememberedValue and rebuilt only when their inputs change, so recompositions reuse the same
 * lambda instance.
 */
package app.ui.content

import cyrenex.ui.AccountFormComposables
import cyrenex.ui.StringCallbackLambda
import androidx.camera.core.impl.CombineHelpers
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.account3.AddressFieldComposables
import app.adcard2.AdCardInfo
import app.background.BannerTracker
import app.callbacks10.CarouselInfo
import app.compose.lambda3.SellerCard
import app.config4.AdCardRenderer
import app.coroutines6.RenveLioComposables
import app.escrow.OperationFilterState
import app.escrow.TransactionType
import app.ewallet.ui.EWalletComposables
import adview.dispatch.SwitchedLambda
import app.payment.split.SemanticsStringSetter
import app.pickup.map2.PickupActionCallback
import app.realestate.tenant.SharingLinkItems
import app.seller.model.SellerRecoInfoModel
import app.ui.compose15.IconResolver
import app.ui.compose15.LotPriceSummary
import app.ui.screens4.CarrierSelectionCallback
import app.ui.screens4.ShippingOptionsComposables
import fr.ixvator.features.jalmevan.model.AutoCompleteAddressField
import fr.ixvator.features.cyrenex.model.Form
import fr.ixvator.features.adview.verticals.common.profile.renderListItem
import fr.ixvator.features.bookmarks.ui.renvelio.SavedAdItem
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioHeader
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioSideEffect
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinViewModel
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.listing.legacy.model.ListingUIModel
import helpers.StringFormatter
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.ImmutableList
import resources.StringResources

/**
 * Item content shared by several lazy lists; [caseIndex] selects the list the item belongs to.
 */
class ComposeItemLambda(
    val items: List<Any?>,
    val captured: Any?,
    val capturedExtra: Any?,
    val caseIndex: Int,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Runs once per visible row. item and changed come from the lazy list, and index selects the
     * entry in items. A cast that does not match the branch's expected type throws
     * ClassCastException, so the constructor arguments must agree with caseIndex.
     */
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Changed flags for the item scope and the index.
        var dirty = changed
        // When the caller gave no verdict for the item scope (bits 0x6 clear), the composer
        // decides: 4 means changed and 2 means unchanged, merged with the incoming bits.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(item)) 4 else 2) or changed
        }
        // Does the same for the index in bits 0x30: 32 if it changed, 16 if not. For example, an
        // unchanged index adds 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The masked value equals 146 only when both the scope (2) and the index (16) report
        // unchanged, the 128 bit is set and bit 0 is clear. Only then may shouldExecute let the
        // row be skipped, and the group is closed without emitting anything.
        if (!composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // Any caseIndex other than 0 to 7, including a negative one, falls into the ad carousel
        // branch.
        when (caseIndex) {
            0 -> {
                val listingUIModel = items[index] as ListingUIModel
                composer.startReplaceGroup(-565_568_271)
                val viewProperties = captured as (Any?, Any?) -> Unit
                val clickRouting = capturedExtra as (Any?, Any?) -> Unit
                // Forwards the index's change bits (dirty and 0x70) so the callee can skip work
                // when the index is stable.
                renderListItem(
                    listingUIModel,
                    index,
                    viewProperties,
                    clickRouting,
                    composer,
                    8 or (dirty and 0x70)
                )
                composer.endReplaceGroup()
            }
            1 -> {
                // Transaction filter chips: capturedExtra is the selection callback and captured
                // is the full chip list.
                val onFilterChanged = capturedExtra as (Any?) -> Unit
                val operationFilterState = items[index] as OperationFilterState
                composer.startReplaceGroup(95_328_377)
                val items = captured as List<*>
                var modifier: Modifier = Modifier
                // Every chip except the last gets 8 dp of end spacing. With four filters, indices
                // 0 to 2 are padded and index 3 is not.
                if (index < items.lastIndex) {
                    modifier = modifier.padding(end = 8.dp)
                }
                // The chip label resource is chosen by the filter's TransactionType.
                val title = StringResources.stringResource(
                    when (operationFilterState.filter) {
                        TransactionType.All -> 2_132_082_754
                        TransactionType.Earnings -> 2_132_082_755
                        TransactionType.Expenses -> 2_132_082_756
                        TransactionType.Transfers -> 2_132_082_757
                    },
                    composer
                )
                val isSelected = operationFilterState.isSelected
                val changedKeys = composer.changed(onFilterChanged) or composer.changed(operationFilterState)
                var onSwitch = composer.rememberedValue()
                // Composer.Empty marks an empty slot on the first composition. Either that or a
                // changed callback or filter state creates a new click lambda and stores it.
                if (changedKeys || onSwitch === Composer.Empty) {
                    onSwitch = SwitchedLambda(25, onFilterChanged, operationFilterState)
                    composer.updateRememberedValue(onSwitch)
                }
                EWalletComposables.supportButton(
                    0,
                    composer,
                    modifier,
                    onSwitch as () -> Unit,
                    title,
                    isSelected
                )
                composer.endReplaceGroup()
            }
            2 -> {
                // Saved ads list: capturedExtra is the same list, read here so the branch can look
                // at the next entry.
                val items = capturedExtra as ImmutableList<*>
                val item = this.items[index]
                val flags = dirty and 0x7e
                val renveLioItem = item as RenveLioSideEffect
                composer.startReplaceGroup(1_984_155_997)
                // The header entry draws the composable content passed in captured instead of an
                // ad.
                if (renveLioItem == RenveLioHeader) {
                    composer.startReplaceGroup(2_142_216_554)
                    CombineHelpers.renderContent(0, captured as ComposableLambda, composer, false)
                } else {
                    // Any entry that is neither the header nor a SavedAdItem throws.
                    if (renveLioItem !is SavedAdItem) {
                        throw StringFormatter.noWhenBranchMatched(composer, 2_142_215_014, false)
                    }
                    composer.startReplaceGroup(2_142_218_778)
                    val headline = renveLioItem.ad
                    // True only when another entry follows and it is also a saved ad. On the last
                    // index the right-hand side is never evaluated, so index + 1 cannot go out of
                    // range.
                    val endAdsForSameCategory = index != items.lastIndex
                            && items[index + 1] is SavedAdItem
                    RenveLioComposables.EmptyAdsState(
                        index, headline,
                        endAdsForSameCategory,
                        Modifier.padding(top = 16.dp), composer,
                        ((flags shr 3) and 0xe) or 0xc00
                    )
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            3 -> {
                val tenantLandlordLink = items[index] as TenantLandlordLink
                composer.startReplaceGroup(-394_763_953)
                val onEdit =
                    captured as (Any?) -> Unit
                val onShare =
                    capturedExtra as (Any?, Any?, Any?) -> Unit
                // Tenant–landlord link row. captured is the edit callback taking one argument, and
                // capturedExtra is the share callback taking three.
                SharingLinkItems.linkItem(
                    tenantLandlordLink, onEdit,
                    onShare,
                    null, composer, 0
                )
                composer.endReplaceGroup()
            }
            4 -> {
                val filledId = captured as (Any?) -> Unit
                val predictionText = items[index] as String
                composer.startReplaceGroup(-1_656_211_555)
                val fullWidth = Modifier.fillMaxWidth(1.0f)
                // Address predictions: the click lambda captures both the callback and the
                // prediction text. It is rebuilt when either changes, so a click reports the text
                // of this row.
                val changedKeys = composer.changed(filledId) or composer.changed(predictionText)
                var route = composer.rememberedValue()
                if (changedKeys || route === Composer.Empty) {
                    route = PickupActionCallback(1, filledId, predictionText)
                    composer.updateRememberedValue(route)
                }
                val params = capturedExtra as AutoCompleteAddressField
                // The field's current value is passed next to the prediction text, and the whole
                // row, at full width, is clickable.
                AddressFieldComposables.renderHighlightedText(
                    0,
                    composer,
                    fullWidth.clickable(onClick = route as () -> Unit),
                    predictionText,
                    params.value
                )
                composer.endReplaceGroup()
            }
            5 -> {
                val model = items[index] as SellerRecoInfoModel
                composer.startReplaceGroup(-177_334_000)
                // Caps the seller card at 2000 dp wide, while letting it be narrower.
                val modifier = Modifier.sizeIn(maxWidth = 2_000.dp)
                val navigationEvent = captured as (Any?, Any?) -> Unit
                val addToBundle = capturedExtra as (Any?) -> Unit
                SellerCard(
                    model,
                    navigationEvent,
                    modifier,
                    addToBundle, composer, 384
                )
                composer.endReplaceGroup()
            }
            6 -> {
                val filledId = captured as (Any?) -> Unit
                val predictionText = items[index] as String
                composer.startReplaceGroup(-893_207_526)
                val fullWidth = Modifier.fillMaxWidth(1.0f)
                // Same as the address prediction branch, except the click is marked with
                // Role.Button for accessibility and the field comes from Form.AutoCompleteAddress.
                val route = Role.Button
                val changedKeys = composer.changed(filledId) or composer.changed(predictionText)
                var route1 = composer.rememberedValue()
                if (changedKeys || route1 === Composer.Empty) {
                    route1 = StringCallbackLambda(filledId, predictionText)
                    composer.updateRememberedValue(route1)
                }
                val params = capturedExtra as Form.AutoCompleteAddress
                AccountFormComposables.drawHighlightedText(
                    0,
                    composer,
                    fullWidth.clickable(
                        role = route,
                        onClick = route1 as () -> Unit
                    ),
                    predictionText,
                    params.value
                )
                composer.endReplaceGroup()
            }
            7 -> {
                val filledId = capturedExtra as (Any?) -> Unit
                val onEdit2 = captured as RennoLinViewModel.RennoLinState
                val carrier = items[index] as DeliveryOptionUi.Carrier
                composer.startReplaceGroup(-9_294_573)
                // captured is the carrier-selection state. A carrier that is not available there,
                // or any carrier while a custom delivery is set, is drawn disabled.
                val available = onEdit2.isCarrierAvailableFor(carrier.id)
                val selectedWeightInGrams = onEdit2.selectedWeightInGrams
                val enabled = available && !onEdit2.hasCustomDelivery
                // Carriers whose weight range excludes the selected weight are not shown.
                if (!carrier.hasWeightLimits() || selectedWeightInGrams == null || !carrier.hasWeightLimits() ||
                    carrier.minWeight.grams <= selectedWeightInGrams && carrier.maxWeight.grams >= selectedWeightInGrams
                ) {
                    composer.startReplaceGroup(-8_747_765)
                    // Selected when the state's filtered carrier id list contains this carrier's
                    // id.
                    val isSelected = onEdit2.filterCarrierIds(false).contains(carrier.id)
                    val name = StringResources.stringResource(carrier.labelRes, composer)
                    val iconResource = carrier.iconRes
                    // Converts grams to kilograms for display: 2000 g becomes 2.0.
                    val maxWeight = carrier.maxWeight.grams / 1000.0
                    val maxPrice = LotPriceSummary.formatPrice(carrier.maxPrice, null, false, 7)
                    val hint = IconResolver.resolve(carrier.hintRes, 0, composer)
                    val groupRelation = !onEdit2.isCarrierAvailableFor(carrier.id)
                    val itemId = carrier.id
                    // True when a weight is selected and no carrier in the state with this id
                    // allows it. For example, a 3000 g parcel against a 2000 g maximum is invalid.
                    // With no weight selected it is always false.
                    val isWeightInvalid = selectedWeightInGrams != null
                            && onEdit2.carriers.none {
                        it.id == itemId && selectedWeightInGrams <= it.maxWeight.grams
                    }
                    // changedInstance compares the carrier by identity, so a new carrier object
                    // rebuilds the selection callback even if it is equal in value.
                    val changedKeys = composer.changed(filledId) or composer.changedInstance(carrier)
                    var route = composer.rememberedValue()
                    if (changedKeys || route === Composer.Empty) {
                        route = CarrierSelectionCallback(
                            filledId,
                            carrier
                        )
                        composer.updateRememberedValue(route)
                    }
                    ShippingOptionsComposables.ShippingOptionRow(
                        isSelected, name,
                        iconResource,
                        maxWeight,
                        maxPrice,
                        hint,
                        enabled,
                        groupRelation,
                        isWeightInvalid,
                        route as (Any?) -> Unit, null, carrier, false, null,
                        composer, 0, 0, 26_624
                    )
                    composer.endReplaceGroup()
                } else {
                    // A hidden carrier still opens and closes its own group, so both outcomes of
                    // the weight check occupy a group.
                    composer.startReplaceGroup(-15_737_180)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            else -> {
                // Ad carousel: items must be an ImmutableList of AdCardInfo here.
                val info = (items as ImmutableList<*>)[index] as AdCardInfo
                composer.startReplaceGroup(1_899_616_156)
                val carouselInfo = captured as CarouselInfo
                // Builds the position label from a one-based index and the carousel total. Index 0
                // of 5 formats with (1, 5).
                val viewProper =
                    StringResources.formattedStringResource(
                        2_132_083_403,
                        arrayOf<Any?>(index + 1, carouselInfo.total),
                        composer
                    )
                // The card renderer is the delegate of the BannerTracker passed in capturedExtra.
                val renderer = (capturedExtra as BannerTracker).delegate as AdCardRenderer
                val fixedWidth = Modifier.width(256.dp)
                val changedText = composer.changed(viewProper)
                var semanticsSetter = composer.rememberedValue()
                // The semantics setter is rebuilt only when the position text changes, and it is
                // applied to the card's fixed 256 dp width modifier.
                if (changedText || semanticsSetter === Composer.Empty) {
                    semanticsSetter = SemanticsStringSetter(viewProper, 1)
                    composer.updateRememberedValue(semanticsSetter)
                }
                // As in the listing branch, only the index's change bits are forwarded to the
                // renderer.
                renderer.renderAdCard(
                    info,
                    index,
                    fixedWidth.semantics(false, semanticsSetter as SemanticsPropertyReceiver.() -> Unit),
                    composer,
                    dirty and 0x70
                )
                composer.endReplaceGroup()
            }
        }
    }

}
