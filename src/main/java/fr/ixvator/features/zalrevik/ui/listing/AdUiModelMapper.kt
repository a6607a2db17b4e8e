/*
 * Converts a SeenAdsListing into an AdUiListingModel: toUiAdSeenListing calls toAdUiModels, which
 * maps each SeenAd through toAdUiModel, then drops repeated ids. These are member extensions, so
 * callers need a mapper in scope, e.g. with(mapper).
 */
package fr.ixvator.features.zalrevik.ui.listing

import fr.ixvator.libraries.vehiclecore.model.isEligibleVehicleWarranty
import fr.ixvator.listing.mapper.toDefaultBlockUIPriceModel
import app.ad.extensions.getTransactionStatus
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import fr.ixvator.usecases.searchlisting.model.SeenAd
import fr.ixvator.usecases.searchlisting.model.SeenAdsListing
import javax.inject.Inject

/**
 * Maps seen ads into the UI models of the public profile ad listing.
 */
internal class AdUiModelMapper @Inject constructor(
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
) {
    fun SeenAd.toAdUiModel(): AdUiModel {
        // Reads the wrapped ad once; isSeen below still comes from the SeenAd itself.
        val ad = ad

        // Urgent and featured are always false; secured payment mirrors P2P vehicle eligibility,
        // serenity pack mirrors warranty eligibility.
        return AdUiModel(
            id = ad.id,
            subject = ad.subject,
            price = ad.toDefaultBlockUIPriceModel(adDecreasedPriceUseCase),
            category = CategoryUiModel(ad.category?.id, ad.category?.name),
            city = ad.city,
            zipcode = ad.zipcode,
            formattedDate = ad.formattedDate,
            thumbUrl = ad.thumbUrl,
            imageCount = ad.imageCount,
            isSeen = isSeen,
            isSaved = ad.isSaved,
            isShippable = ad.parameters.isShippable,
            isSecuredPayment = ad.parameters.isEligibleP2pVehicle,
            isSerenityPack = ad.parameters.isEligibleVehicleWarranty,
            isUrgent = false,
            isFeatured = false,
            transactionStatus = ad.parameters.transactionStatus,
        )
    }

    // Duplicated ads (same id) are kept only once
    fun List<SeenAd>.toAdUiModels(): List<AdUiModel> =
        map { seenAd -> seenAd.toAdUiModel() }.distinctBy { it.id }

    /**
     * totalAds is copied, not recounted: three seen ads, two sharing an id, give two entries; null
     * ids collapse into one.
     */
    fun SeenAdsListing.toUiAdSeenListing(): AdUiListingModel =
        AdUiListingModel(
            ads = ads.toAdUiModels(),
            totalAds = totalAds,
        )
}
