/*
 * Three builders turn one ad item into the ordered rows of an ad card. Each one is a function that
 * appends LayoutItem entries to a list supplied by the caller, so the order of the add calls is
 * the order on screen. The general builder appends the title, the price, an optional
 * category-specific parameter row, status badges, and then either a pro logo or location metadata.
 * The two real-estate builders get most rows from the adcard.mapping helpers and switch between an
 * old and a new layout on a feature flag. The compact one also adds a divider and at most one
 * store, description or pro row.
 */
package app.adcard

import adcard.mapping.buildAttributesItem
import adcard.mapping.buildBadgeItem
import adcard.mapping.buildDescriptionItem
import adcard.mapping.buildHeaderItem
import adcard.mapping.buildNewBadgeItem
import adcard.mapping.buildParamsItem
import adcard.mapping.buildPriceItem
import adcard.mapping.buildStoreButtonItem
import adcard.mapping.buildStoreWithPlacementItem
import adcard.mapping.buildTagsItem
import adcard.mapping.buildTitleItem
import adcard.mapping.formatDecimal
import ad.metadata.AdStatus
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.ad.extensions.getTransactionStatus
import app.ad.store.hasPlacementKey
import app.ad.store.hasStorePlacement
import app.adcard2.AdParamsInfo
import app.adcard2.Divider
import app.adcard2.LayoutItem
import app.adcard2.ListingBadge
import app.adcard2.Logo
import app.adcard2.Metadata
import app.adcard2.MultiParamInfo
import app.adcard2.PriceInfo
import app.adcard2.SingleInfoRow
import app.adcard2.StorePlacement
import app.adcard2.Tags
import app.adcard2.Title
import app.adcard2.TruncatedTitle
import app.carousel.Dimens
import app.category.filter.NonServiceCategoryFilter
import app.featureflags.FeatureFlagChecker
import app.featureflags.MatProAdcardLogoPro
import app.featureflags.NewRealEstateAdCardImageSizesFlag
import app.listing8.AdItem
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import com.google.android.gms.internal.measurement.I1_2
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.adcardfactory.price.buildUiPriceModel
import fr.ixvator.p2pcore.models.AdTransactionStatus
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import l0.o_2

/**
 * General card content, with an extra parameter row only for five professional equipment
 * categories. Nothing is cleared from the list, so rows are appended after anything the caller
 * already added.
 */
class AdCardItemsBuilder(
    private val adWrapper: AdItem,
    private val priceContext: NonServiceCategoryFilter,
    private val fontWeightAd: (Any?) -> Unit
) : (MutableList<LayoutItem>) -> Unit {
    /**
     * Appends up to five rows: the title, the price, the optional parameter row, the optional
     * badge row, and finally either a logo row or a metadata row. The first two rows and the last
     * one are always added.
     */
    override fun invoke(items: MutableList<LayoutItem>) {
        val ad = adWrapper.ad
        val parameters = ad.parameters

        // The price model is computed once from the ad, the category filter and the listed price
        // parameter, and is reused for the price row below.
        val priceModel = buildUiPriceModel(ad, priceContext, parameters.price)

        // The subject is cut to a single line, and a missing subject renders as an empty title
        // rather than dropping the row.
        items.add(
            SingleInfoRow(
                info = TruncatedTitle(
                    Title(ad.subject.orEmpty()),
                    1,
                )
            )
        )

        items.add(
            SingleInfoRow(
                info = PriceInfo(
                    priceModel,
                    null,
                ),
            )
        )

        // Category ids are compared as strings, so each CategoryId constant is converted with
        // toString. Any other category yields null, which means no parameter row.
        val additionalInfo = when (ad.category?.id) {
            CategoryId.BusinessAndProfessionalEquipments.AgriculturalMaterial.toString() -> {
                // The model entry uses the display label of the equipment-type parameter, not its
                // raw value.
                val model = parameters.paramMap["matpro_agriculture_equipment_type"]?.label?.let { StringTextResource(it) }
                val brand = parameters.brand?.let { StringTextResource(it) }
                val usage =
                    parameters.getParam("professional_equipment_usage_hour")?.value?.let { pair ->
                        StringIdTextResource(
                            id = R.string.filter_professional_equipment_usage_hour_param_formatted_hours_idr,
                            formatArgs = listOf(pair)
                        )
                    }

                // listOfNotNull keeps the order model, brand, usage and drops whatever is missing.
                // For example, an ad with only a brand gives a one-element list.
                listOfNotNull(
                    model,
                    brand,
                    usage,
                )
            }

            CategoryId.BusinessAndProfessionalEquipments.BuildingEquipment.toString() -> {
                val model = parameters.paramMap["matpro_btp_equipment_type"]?.label?.let { StringTextResource(it) }
                val brand = parameters.brand?.let { StringTextResource(it) }
                // Here usage holds the professional_equipment_weight value, formatted with the
                // weight resource, so building equipment shows the weight in third position.
                val usage = parameters.paramMap["professional_equipment_weight"]
                    ?.value
                    ?.let { weight ->
                        StringIdTextResource(
                            id = R.string.filter_professional_equipment_weight_param_formatted_hours_idr,
                            formatArgs = listOf(weight)

                        )
                    }
                listOfNotNull(
                    model,
                    brand,
                    usage,
                )
            }

            CategoryId.BusinessAndProfessionalEquipments.Tractors.toString() -> {
                // For tractors the first entry is the label of matpro_agriculture_equipment_brand.
                // It is followed by the ad's brand, the usage hours and the horse power, for up to
                // four entries.
                val model = parameters.paramMap["matpro_agriculture_equipment_brand"]?.label?.let { StringTextResource(it) }
                val brand = parameters.brand?.let { StringTextResource(it) }
                val usage =
                    parameters.getParam("professional_equipment_usage_hour")?.value?.let { pair ->
                        StringIdTextResource(
                            id = R.string.filter_professional_equipment_usage_hour_param_formatted_hours_idr,
                            formatArgs = listOf(pair)
                        )
                    }
                // The variable weight holds the professional_equipment_horse_power value,
                // formatted with the horse power resource.
                val weight = parameters.paramMap["professional_equipment_horse_power"]
                    ?.value
                    ?.let { weight ->
                        StringIdTextResource(
                            id = R.string.filter_professional_equipment_horse_power_idr,
                            formatArgs = listOf(weight)

                        )
                    }

                listOfNotNull(
                    model,
                    brand,
                    usage,
                    weight,
                )
            }

            CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks.toString() -> {
                val model =
                    parameters.paramMap["matpro_transport_handling_equipment_type"]?.label?.let { StringTextResource(it) }
                val brand = parameters.brand?.let { StringTextResource(it) }
                val bodywork = parameters.paramMap["professional_equipment_bodywork"]?.label?.let { StringTextResource(it) }
                // Heavy-truck mileage uses the same string resource as the mileage that
                // AdAttributesHelper adds to vehicle cards.
                val mileage = parameters.getParam("mileage")
                    ?.value
                    ?.let { value ->
                        StringIdTextResource(
                            id = R.string.attr_mileage_value_key,
                            formatArgs = listOf(value)

                        )
                    }
                listOfNotNull(
                    model,
                    brand,
                    bodywork,
                    mileage,
                )
            }

            CategoryId.BusinessAndProfessionalEquipments.HandlingLifting.toString() -> {
                val brand = parameters.brand?.let { StringTextResource(it) }
                // Handling and lifting shows only the brand, so an ad without a brand yields an
                // empty list here.
                listOfNotNull(brand)
            }

            else -> null
        }

        // An empty list is filtered out, so a matching category with no available values adds no
        // row. A non-empty list becomes a single multi-param row.
        additionalInfo
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                items.add(
                    SingleInfoRow(
                        info = AdParamsInfo(
                            MultiParamInfo(it)
                        ),
                        padding = PaddingValues(
                            bottom = 4.dp
                        ),
                    )
                )
            }

        // Badges are collected in display order. Pro, Serenity or SecurePayment, and
        // RecentUsedVehicle need both no transaction status and a status other than Paused.
        // Serenity and SecurePayment exclude each other, and Serenity wins. For example, a
        // non-paused company ad with secure payment and no transaction gives [Pro, SecurePayment],
        // while a sold ad gives only [Sold].
        val status = buildList {
            if (ad.getTransactionStatus() == AdTransactionStatus.None &&
                ad.status != AdStatus.Paused
            ) {
                if (ad.isCompanyAd) add(ListingBadge.Pro)
                if (I1_2.t(parameters)) {
                    add(ListingBadge.Serenity)
                } else if (parameters.hasSecurePayment()) {
                    add(ListingBadge.SecurePayment)
                }
                if (parameters.isRecentlyUsed()) add(ListingBadge.RecentUsedVehicle)
            }

            // Sold and Pending are checked regardless of the Paused status.
            if (ad.getTransactionStatus() == AdTransactionStatus.Sold) {
                add(ListingBadge.Sold)
            }

            if (ad.getTransactionStatus() == AdTransactionStatus.Pending) {
                add(ListingBadge.Pending)
            }
        }.takeIf { it.isNotEmpty() }

        if (status != null) {
            items.add(
                SingleInfoRow(
                    info = Tags(status.toImmutableList()),
                    padding = PaddingValues(
                        top = 4.dp,
                    )
                )
            )
        }

        // The flag is read once and used both for the choice of logo and for the category below.
        val isEnableMatProAdCardLogoPro = FeatureFlagChecker.isEnabled(MatProAdcardLogoPro)
        // The logo row replaces the metadata row only when the flag is on and the ad has a
        // placement key.
        if (isEnableMatProAdCardLogoPro && ad.hasPlacementKey()) {
            items.add(
                SingleInfoRow(
                    info = Logo(
                        buildProLogo(adWrapper, fontWeightAd)
                    ),
                    padding = PaddingValues(
                        top = Dimens.horizontalSpacingSmall,
                    )
                )
            )
        } else {
            // date holds the ad's location label, which goes into the metadata row.
            val date = ad.locationLabel()

            // Without the MatPro logo, the category name is shown next to the location.
            val category = if (isEnableMatProAdCardLogoPro) {
                // This branch runs when the flag is on but the ad has no placement key, so that
                // card shows neither a logo nor a category.
                null
            } else {
                ad.category?.name
            }

            items.add(
                SingleInfoRow(
                    info = Metadata(
                        false,
                        false,
                        date,
                        category,
                        null
                    ),
                    padding = PaddingValues(
                        top = Dimens.horizontalSpacingSmall,
                    )
                )
            )
        }
    }
}

/**
 * Real-estate card content for the non-compact layout. Its constructor takes fontWeightAd before
 * priceContext, unlike the other two builders, so positional calls must follow this order.
 */
class RealEstateAdCardItemsBuilder(
    private val adWrapper: AdItem,
    private val fontWeightAd: (Any?) -> Unit,
    private val priceContext: NonServiceCategoryFilter
) : (MutableList<LayoutItem>) -> Unit {
    override fun invoke(items: MutableList<LayoutItem>) {
        val ad = adWrapper.ad
        // An ad with a store placement gets the store item first, with its alignment and padding
        // replaced through copy.
        if (ad.hasStorePlacement()) {
            val storeItem = buildStoreWithPlacementItem(adWrapper, StorePlacement.Top, fontWeightAd)
            val padding = PaddingValues(
                bottom = if (ad.hasStorePlacement()) 0.dp else Dimens.verticalSpacingSmall
            )
            items.add(storeItem.copy(alignment = o_2.a, padding = padding))
        }
        // The price row is always added, built by buildPriceItem rather than directly from a price
        // model.
        items.add(buildPriceItem(ad, priceContext))
        // Offices and shops get the attributes item and every other category gets the params item,
        // so exactly one of the two is added.
        if (ad.category?.id == CategoryId.RealEstate.OfficesAndShops.toString()) {
            items.add(buildAttributesItem(ad))
        } else {
            items.add(buildParamsItem(ad))
        }
        // The title row is optional and is skipped when buildTitleItem returns null.
        buildTitleItem(adWrapper)?.let { items.add(it) }
        // With the flag on, the new layout adds an optional new-style badge and always a tags row.
        // It then adds a store button when there is a placement key, or otherwise a description
        // unless the item is compact. With the flag off, the old layout adds an optional badge,
        // the header, and a store button only for a placement key.
        if (FeatureFlagChecker.isEnabled(NewRealEstateAdCardImageSizesFlag)) {
            buildNewBadgeItem(adWrapper)?.let { items.add(it) }
            items.add(buildTagsItem(adWrapper))
            if (ad.hasPlacementKey()) {
                items.add(buildStoreButtonItem(adWrapper, fontWeightAd))
            } else if (!adWrapper.isCompact) {
                items.add(buildDescriptionItem(adWrapper))
            }
        } else {
            buildBadgeItem(adWrapper)?.let { items.add(it) }
            items.add(buildHeaderItem(adWrapper))
            if (ad.hasPlacementKey()) {
                items.add(buildStoreButtonItem(adWrapper, fontWeightAd))
            }
        }
    }
}

/**
 * Compact real-estate card content, with a price per square meter beside the price and a divider
 * before the bottom rows.
 */
class RealEstateCompactAdCardItemsBuilder(
    private val adWrapper: AdItem,
    private val priceContext: NonServiceCategoryFilter,
    private val fontWeightAd: (Any?) -> Unit
) : (MutableList<LayoutItem>) -> Unit {
    override fun invoke(items: MutableList<LayoutItem>) {
        val ad = adWrapper.ad
        // Unlike the other builders, this one passes null as the third argument instead of
        // parameters.price.
        val priceModel = buildUiPriceModel(ad, priceContext, null)
        // The per-square-meter value is formatted with formatDecimal when present; otherwise
        // PriceInfo receives null.
        val pricePerSquareMeter = ad.parameters.pricePerSquareMeter?.let { formatDecimal(it) }
        items.add(
            SingleInfoRow(
                info = PriceInfo(priceModel, pricePerSquareMeter),
                padding = PaddingValues(
                    top = if (ad.hasStorePlacement()) Dimens.verticalSpacingExtraSmall else Dimens.verticalSpacingSmall
                )
            )
        )
        if (ad.category?.id == CategoryId.RealEstate.OfficesAndShops.toString()) {
            items.add(buildAttributesItem(ad))
        } else {
            items.add(buildParamsItem(ad))
        }
        buildTitleItem(adWrapper)?.let { items.add(it) }
        val isNewImageSizes = FeatureFlagChecker.isEnabled(NewRealEstateAdCardImageSizesFlag)
        if (isNewImageSizes) {
            buildNewBadgeItem(adWrapper)?.let { items.add(it) }
            items.add(buildTagsItem(adWrapper))
            items.add(Divider)
            // At most one bottom row is added, and the first match wins. The order is a store
            // placement on the left, then a store button for a placement key, then a description
            // for a non-compact item, then a Pro tag. For example, a compact company ad with
            // neither kind of placement gets only the Pro tag.
            if (ad.hasStorePlacement()) {
                items.add(buildStoreWithPlacementItem(adWrapper, StorePlacement.Left, fontWeightAd))
            } else if (ad.hasPlacementKey()) {
                items.add(buildStoreButtonItem(adWrapper, fontWeightAd))
            } else if (!adWrapper.isCompact) {
                items.add(buildDescriptionItem(adWrapper))
            } else if (ad.isCompanyAd) {
                items.add(
                    SingleInfoRow(
                        info = Tags(persistentListOf(ListingBadge.Pro)),
                        alignment = o_2.b,
                        padding = PaddingValues(
                            top = Dimens.verticalSpacingExtraSmall
                        )
                    )
                )
            }
        } else {
            // The old layout puts the divider between the optional badge and the header. It then
            // adds a left store placement, a store button, or nothing.
            buildBadgeItem(adWrapper)?.let { items.add(it) }
            items.add(Divider)
            items.add(buildHeaderItem(adWrapper))
            if (ad.hasStorePlacement()) {
                items.add(buildStoreWithPlacementItem(adWrapper, StorePlacement.Left, fontWeightAd))
            } else if (ad.hasPlacementKey()) {
                items.add(buildStoreButtonItem(adWrapper, fontWeightAd))
            }
        }
    }
}
