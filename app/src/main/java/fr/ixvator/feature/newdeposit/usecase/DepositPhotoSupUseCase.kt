/*
 * Fetches option pricing for a category on the deposit journey and returns the price of the
 * photo-sup option as a Single. The repository response is mapped by taking the first ad, its
 * non-null options and the first option named PHOTO_SUP, then converting it with the injected
 * isUserPart flag. If any link in that chain is missing, the Single fails with
 * IllegalArgumentException.
 */
package fr.ixvator.feature.newdeposit.usecase

import fr.ixvator.dalrotix.entities.Price
import fr.ixvator.dalrotix.entities.TaxMode
import fr.ixvator.repositories.adoptions.AdOptionsPricingRepository
import fr.ixvator.repositories.adoptions.entity.AdOptionApiUserJourney
import fr.ixvator.repositories.adoptions.entity.AdOptionId
import fr.ixvator.repositories.adoptions.entity.AdOptionResponse
import fr.ixvator.repositories.adoptions.entity.RequestedAd

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class DepositPhotoSupUseCase @Inject constructor(
    private val adOptionsPricingRepository: AdOptionsPricingRepository,
    @Named("userIsPart") val isUserPart: Boolean
) {

    /**
     * Return the pricing of "photo sup" option for the given categoryId
     */
    fun getPhotoSupPricing(categoryId: Int): Single<Price> {
        // Only the first ad in the response is read, so an empty ads list fails the same way as a
        // missing option.
        return adOptionsPricingRepository
            .getAdsOptionsPricing(AdOptionApiUserJourney.DEPOSIT, RequestedAd(categoryId))
            .map { adOptionResponse ->
                adOptionResponse
                    .ads
                    ?.getOrNull(0)
                    ?.options
                    ?.filterNotNull()
                    ?.firstOrNull { it.name == AdOptionId.PHOTO_SUP }
                    ?.toPrice(isUserPart)
                    ?: throw IllegalArgumentException("Required value was null.")
            }
    }

    /**
     * The parameter shadows the field of the same name. True gives a TTC price from the
     * tax-included cents, and false gives an HT price from the tax-excluded cents. A null amount
     * on the chosen side throws.
     */
    private fun AdOptionResponse.toPrice(isUserPart: Boolean): Price {
        return if (isUserPart) {
            Price(priceCentsTaxIncl ?: throw IllegalArgumentException("Required value was null."), TaxMode.TTC)
        } else {
            Price(priceCentsTaxExcl ?: throw IllegalArgumentException("Required value was null."), TaxMode.HT)
        }
    }
}
