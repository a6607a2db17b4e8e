/*
 * Copies an ad between the core Ad model and the deposit AdDeposit entity, field by field, in both
 * directions. with(ad) makes each bare name below read the source object's property. Both
 * converters pass their arguments by position, so the order of this list must match each
 * constructor's parameter order exactly. If two neighbouring parameters of the same type were
 * swapped, the code would still compile and the values would silently trade places.
 */
package fr.ixvator.feature.deposit.mapper

import fr.ixvator.core.ad.Ad
import fr.ixvator.feature.deposit.entities.AdDeposit

object AdDepositMapper {
    @JvmStatic
    fun convertAdToAdDeposit(ad: Ad): AdDeposit = with(ad) {
        // Every value is handed over as is, with no conversion, so fields that are null or empty
        // on the Ad stay that way on the AdDeposit.
        AdDeposit(
            id,
            subject,
            body,
            phone,
            location,
            phonePrivate,
            isSalesmanNotAllowed,
            date,
            formattedDate,
            isCompanyAd,
            siren,
            storeId,
            isImported,
            category,
            name,
            city,
            zipcode,
            formattedLocationLabel,
            formattedLocationValue,
            adType,
            isUrgent,
            isTopList,
            price,
            priceRangeFormatted,
            imageCount,
            imagesUrls,
            highQualityImagesUrls,
            imagesIdsFromServer,
            thumbUrl,
            thumbHdUrl,
            parameters,
            password,
            adId,
            isPackBooster,
            isSaved,
            latitude,
            longitude,
            geoSource,
            geoProvider,
            isShape,
            address,
            softAddress,
            mapMode,
            viewStat,
            mailStat,
            phoneStat,
            proRedirectionStat,
            isFeatured,
            zalroRenRedirect,
            hasPhotosup,
            adState,
            isInShop,
            shopInfo,
            hasPhone,
            agencyRatesLink,
            url
        )
    }

    @JvmStatic
    fun convertAdDepositToAd(ad: AdDeposit): Ad = with(ad) {
        // Mirror of convertAdToAdDeposit. The deposit side's hasPhotoSup fills the same
        // constructor slot that hasPhotosup fills in the other direction.
        Ad(
            id,
            subject,
            body,
            phone,
            location,
            phonePrivate,
            isSalesmanNotAllowed,
            date,
            formattedDate,
            isCompanyAd,
            siren,
            storeId,
            isImported,
            category,
            name,
            city,
            zipcode,
            formattedLocationLabel,
            formattedLocationValue,
            adType,
            isUrgent,
            isTopList,
            price,
            priceRangeFormatted,
            imageCount,
            imagesUrls,
            highQualityImagesUrls,
            imagesIdsFromServer,
            thumbUrl,
            thumbHdUrl,
            parameters,
            password,
            adId,
            isPackBooster,
            isSaved,
            latitude,
            longitude,
            geoSource,
            geoProvider,
            isShape,
            address,
            softAddress,
            mapMode,
            viewStat,
            mailStat,
            phoneStat,
            proRedirectionStat,
            isFeatured,
            zalroRenRedirect,
            hasPhotoSup,
            adState,
            isInShop,
            shopInfo,
            hasPhone,
            agencyRatesLink,
            url
        )
    }
}
