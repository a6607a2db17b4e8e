/*
 * Turns an ad block from a listing into the AdUiModel that a list item displays, reading fields
 * from the ad, its parameters and the block's own flags. getAdUiModel is the entry point and calls
 * the helper methods below for the equipment summary, the category text and the colour swatches.
 * The injected resource provider supplies the labels and units, and the use cases feed the price
 * model. Click callbacks are captured in the model and forwarded to the injected listener.
 */
package fr.ixvator.libraries.listing.classic

import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.vehiclecore.model.isEligibleVehicleWarranty
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listing.mapper.toDefaultBlockUIBookmarkModel
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import fr.ixvator.listing.mapper.ResourceProvider
import fr.ixvator.listingmodel.ColorUiModel
import fr.ixvator.listingmodel.toColorUiModel
import fr.ixvator.listingmodel.Listing
import fr.ixvator.p2pcore.getTransactionStatus
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import fr.ixvator.usecases.getadprice.GetAdPriceWithoutTaxUseCase

/**
 * The dependencies are exposed as JvmField properties, so Java callers read them as plain fields
 * rather than through getters.
 */
class DefaultMapper(
    @JvmField val resourceProvider: ResourceProvider,
    @JvmField val brandConfigurationDefaults: BrandConfigurationDefaults,
    @JvmField val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    @JvmField val onListingItemListener: OnListingItemListener,
    @JvmField val getAdPriceWithoutTaxUseCase: GetAdPriceWithoutTaxUseCase,
) {

    /**
     * The mapping is built from the block's current state, and the click lambdas capture that
     * block and ad.
     */
    fun getAdUiModel(block: Listing.Block): AdUiModel {
        // Callers must pass a Listing.Block.Ad, because any other block type makes this cast throw
        // a ClassCastException.
        val adBlock = block as Listing.Block.Ad
        val ad = adBlock.ad

        // The ad id is required and throws IllegalArgumentException when null. A blank thumbnail
        // URL is mapped to null so it is not treated as a usable image.
        return AdUiModel(
            id = requireNotNull(ad.id),
            isSeen = adBlock.isSeen,
            categoryId = ad.category?.id,
            thumbnailUrl = ad.thumbUrl?.takeUnless { it.isBlank() },
            imagesUrls = ad.imagesUrls,
            imageCount = ad.imageCount,
            subject = ad.subject,
            equipmentType = getEquipmentType(ad),
            isProPack = ad.isPackBooster,
            isUrgent = ad.isUrgent,
            isShippable = ad.parameters.isShippable,
            recentUsedVehicle = ad.parameters.recentUsedVehicle,
            isEligibleP2pVehicle = ad.parameters.isEligibleP2pVehicle,
            isEligibleVehicleWarranty = ad.parameters.isEligibleVehicleWarranty(),
            isCompanyAd = ad.isCompanyAd,
            price = ad.toDefaultBlockUIPriceModel(adDecreasedPriceUseCase, getAdPriceWithoutTaxUseCase(ad)),
            categoryName = getCategoryText(ad),
            locationText = ad.locationLabel ?: "",
            // Bookable holiday ads and new property sales show a highlighted label instead of the date
            date = when {
                // Branch order matters here. An ad that is both bookable and a new property sale
                // gets the blue payment label while holiday booking is enabled, and the orange
                // label only when booking is disabled.
                brandConfigurationDefaults.isHolidaysBookingEnabled && ad.parameters.isBookable ->
                    resourceProvider.blueText(resourceProvider.getListingAdOnlinePaymentString())
                ad.parameters.isNewPropertySale ->
                    resourceProvider.orangeText(resourceProvider.getListingAdNewString())
                else -> ad.getFormattedDate()
            },
            bookmarkModel = ad.toDefaultBlockUIBookmarkModel(),
            transactionStatus = when (ad.getTransactionStatus()) {
                // This when has no else branch, so any new AdTransactionStatus value will fail
                // compilation until it is mapped here.
                AdTransactionStatus.Sold -> TransactionStatus.SOLD
                AdTransactionStatus.Pending -> TransactionStatus.PENDING
                AdTransactionStatus.None -> TransactionStatus.NONE
            },
            colorModels = getColors(ad.parameters),
            isTopAd = adBlock.isTopAd,
            onClick = {
                onListingItemListener.onAdClick(block)
            },
            onBookmarkClick = {
                onListingItemListener.onBookmarkClick(ad, it)
            }
        )
    }

    fun getCategoryText(ad: Ad): CharSequence? = ad.category?.name

    /**
     * The category id is compared against the string form of each CategoryId entry. Any other
     * category, or a missing one, yields no equipment summary.
     */
    fun getEquipmentType(ad: Ad): String? = when (ad.category?.id) {
        CategoryId.BusinessAndProfessionalEquipments.AgriculturalMaterial.toString() -> getAgriculturalMaterialInfo(ad.parameters)
        CategoryId.BusinessAndProfessionalEquipments.BuildingEquipment.toString() -> getBuildingEquipmentInfo(ad.parameters)
        CategoryId.BusinessAndProfessionalEquipments.Tractors.toString() -> getTractorsInfo(ad.parameters)
        CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks.toString() -> getHeavyTrucksInfo(ad.parameters)
        CategoryId.BusinessAndProfessionalEquipments.HandlingLifting.toString() -> getHandlingLiftingInfo(ad.parameters)
        else -> null
    }

    /**
     * Each optional field is passed in a fixed order to the resource provider, which builds the
     * final string. Values with units are built by appending the unit text, so a usage hour of
     * "1200" becomes "1200" followed by the unit string. A missing value stays null instead of
     * becoming a bare unit.
     */
    fun getAgriculturalMaterialInfo(parameters: AdParams): String {
        val equipmentType = parameters.agricultureEquipmentType
        val year = parameters.vehicleYear
        val usageHour = parameters.proEquipmentUsageHour?.plus(resourceProvider.getProEquipmentUsageHourUnit())

        return resourceProvider.getFormattedEquipmentInfo(listOf(equipmentType, year, usageHour))
    }

    fun getBuildingEquipmentInfo(parameters: AdParams): String {
        val equipmentType = parameters.btpEquipmentType
        val year = parameters.vehicleYear
        val equipmentWeight = parameters.proEquipmentWeight?.plus(resourceProvider.getProEquipmentWeightUnit())

        return resourceProvider.getFormattedEquipmentInfo(listOf(equipmentType, year, equipmentWeight))
    }

    /**
     * Tractors lead with the brand instead of an equipment type and add horse power as a fourth
     * entry.
     */
    fun getTractorsInfo(parameters: AdParams): String {
        val brand = parameters.agricultureEquipmentBrand
        val year = parameters.vehicleYear
        val usageHour = parameters.proEquipmentUsageHour?.plus(resourceProvider.getProEquipmentUsageHourUnit())
        val horsePower = parameters.proEquipmentHorsePower?.plus(resourceProvider.getProEquipmentHorsePowerUnit())

        return resourceProvider.getFormattedEquipmentInfo(listOf(brand, year, usageHour, horsePower))
    }

    /**
     * Heavy trucks use the vehicle mileage with its unit rather than usage hours.
     */
    fun getHeavyTrucksInfo(parameters: AdParams): String {
        val equipmentType = parameters.transportHandlingEquipmentType
        val year = parameters.vehicleYear
        val bodywork = parameters.proEquipmentBodywork
        val mileage = parameters.vehicleMileage?.plus(resourceProvider.getMileageUnit())

        return resourceProvider.getFormattedEquipmentInfo(listOf(equipmentType, year, bodywork, mileage))
    }

    /**
     * Handling and lifting equipment shows only the vehicle year, which may be null.
     */
    fun getHandlingLiftingInfo(parameters: AdParams) = parameters.vehicleYear

    /**
     * The clothing, furniture and phone variations are checked in that priority order. The first
     * one flagged for display supplies the colour values.
     */
    fun getColors(parameters: AdParams): List<ColorUiModel> {
        val variationColors =
            listOf(
                parameters.variationClothingColors,
                parameters.variationFurnitureColors,
                parameters.variationPhoneColors
            ).firstOrNull {
                // A null variation or a null flag both fail this strict comparison, so neither is
                // picked.
                it?.displayVariation == true
            }?.variationValues

        // When no variation is displayed, this receives null, and the nullable extension handles
        // that case.
        return variationColors.toColorUiModel()
    }
}
