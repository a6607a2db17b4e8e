/*
 * Fetches option pricing for one ad and maps it to a MaxPhotoActivationState. Only the first price
 * entry is read, and three flags come from it: PhotoSup pack subscribed, PhotoSup free, and
 * vacation rentals active. The first flag that is true, in that order, yields Activated with the
 * max from GetUploadablePhotoCountRange. If none is true, the result is NotActivated with the min,
 * the PhotoSup price and the max.
 */
package fr.ixvator.usecases.adoptions.photosup

import fr.ixvator.core.Price
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.repositories.adoptions.entity.AdOptionPageName
import fr.ixvator.repositories.adoptions.pricing.AdOptionsPricingRepository
import fr.ixvator.repositories.adoptions.pricing.entity.request.AdOptionRequestedAd
import fr.ixvator.repositories.adoptions.pricing.entity.request.AdOptionsRequest
import fr.ixvator.usecases.adoptions.common.mapper.toAdOptionsApiUserJourney
import javax.inject.Inject

internal class IsMaxPhotoActivatedImpl @Inject constructor(
    private val adOptionsPricingRepository: AdOptionsPricingRepository,
    private val getUploadablePhotoCountRange: GetUploadablePhotoCountRange
) : IsMaxPhotoActivated {

    override suspend operator fun invoke(
        userJourney: UserJourney,
        listId: String?,
        subCategoryId: String
    ): MaxPhotoActivationState {
        // A null listId is sent as null, but a non-numeric listId or subCategoryId makes toLong or
        // toInt throw NumberFormatException before the request.
        val result = adOptionsPricingRepository.getAdsOptionsPricing(
            request = AdOptionsRequest(
                userJourney = userJourney.toAdOptionsApiUserJourney().apiValue,
                pageName = AdOptionPageName.AD_LIFE_DESCRIPTION.apiValue,
                requestedAds = listOf(
                    AdOptionRequestedAd(
                        listId = listId?.toLong(),
                        subCategoryId = subCategoryId.toInt(),
                        linkType = null,
                        linkId = null
                    )
                )
            )
        )

        // Throws IllegalArgumentException when prices is null or empty, or when its first entry
        // has null options.
        val optionPricing = requireNotNull(result.prices?.firstOrNull()?.options)
        // Null entries are skipped by the safe call, but a missing PhotoSup option throws.
        val photoSuppOption = requireNotNull(optionPricing.firstOrNull { it?.name == AdOptionId.PHOTO_SUP })
        val vacationRentalsOption =
            optionPricing
                .firstOrNull { it?.name == AdOptionId.VACATION_RENTALS }
        // Both flags must be exactly true, so null counts as false.
        val photoSuppIsSubscribedToPack =
            photoSuppOption.isSelected == true && photoSuppOption.isNotSelectable == true
        // isPromo must be exactly false, so null fails, and the tax-included price must equal
        // Price(0).
        val photoSuppIsFreePromo = photoSuppOption.isPromo == false &&
            photoSuppOption.recommendedPriceTaxIncluded == Price(0)
        // A missing option makes the first comparison false; when that comparison is true, the
        // option is smart-cast to non-null, so no safe call is needed.
        val vacationRentalsOptionIsActivated =
            vacationRentalsOption?.isSelected == true && vacationRentalsOption.isNotSelectable == true

        val photoLimits = getUploadablePhotoCountRange()

        // Branch order sets priority, so an ad that is both subscribed and in vacation rentals
        // reports PackPhotoSuppSubscribed.
        return when {
            photoSuppIsSubscribedToPack -> MaxPhotoActivationState.Activated(
                uploadablePhotoCount = photoLimits.max,
                activationReason = ActivationReason.PackPhotoSuppSubscribed
            )
            photoSuppIsFreePromo -> MaxPhotoActivationState.Activated(
                uploadablePhotoCount = photoLimits.max,
                activationReason = ActivationReason.PackPhotoSuppFree
            )
            // In the fallthrough, a user whose isPart() is false gets NotActivated(5, price, 10),
            // and a null price throws only there.
            vacationRentalsOptionIsActivated -> MaxPhotoActivationState.Activated(
                uploadablePhotoCount = photoLimits.max,
                activationReason = ActivationReason.VacationRentals
            )
            else -> MaxPhotoActivationState.NotActivated(
                uploadablePhotoCount = photoLimits.min,
                photoSuppPrice = requireNotNull(photoSuppOption.recommendedPriceTaxIncluded),
                uploadablePhotoCountWithPps = photoLimits.max
            )
        }
    }
}
