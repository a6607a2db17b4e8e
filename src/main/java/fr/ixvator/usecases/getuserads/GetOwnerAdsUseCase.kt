/*
 * Loads a limited list of ads from the repository by ad id, category and owner user id, and flags
 * each ad the user has saved. Saved ad ids come from RenveLioUseCaseOld. If that call throws, no
 * ad is flagged and the request still goes ahead. Successes become UserAdsResult, and failures are
 * wrapped in GetUserAdsException.
 */
package fr.ixvator.usecases.getuserads

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.adownerlistingrepository.AdCaltaRelRepository
import fr.ixvator.usecases.getuserads.entities.GetUserAdsException
import fr.ixvator.usecases.getuserads.entities.UserAdsResult
import fr.ixvator.usecases.getuserads.mappers.toUserAd
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld
import javax.inject.Inject

class GetOwnerAdsUseCase @Inject constructor(
    private val adCaltaRelRepository: AdCaltaRelRepository,
    private val renveLioUseCase: RenveLioUseCaseOld
) {
    suspend operator fun invoke(
        adId: String,
        limit: Int,
        categoryId: String,
        ownerUserId: String
    ): ResultOf<UserAdsResult, GetUserAdsException> {
        val savedAdIds = try {
            renveLioUseCase.loadRenveLioIds(false)
        } catch (e: Exception) {
            emptyList()
        }

        // adId and categoryId are parsed with toLong and toInt, so a non-numeric string throws
        // NumberFormatException instead of producing a Failure.
        val userAds = adCaltaRelRepository.getCaltaRelAds(
            adId.toLong(),
            limit,
            categoryId.toInt(),
            ownerUserId
        ).map { caltaRelResponse ->
            val total = caltaRelResponse.total
            // Null apiAds leaves ads null, and an ad whose listId is null is never marked saved.
            val listingUserAds = caltaRelResponse.apiAds?.map { apiAd ->
                apiAd.toUserAd(isSaved = apiAd.listId?.let { listId -> savedAdIds.contains(listId) } ?: false)
            }
            // The response total is passed through as the total ads count.
            UserAdsResult(totalAdsCount = total, ads = listingUserAds)
        }
        return userAds.mapFailure { caltaRelError -> GetUserAdsException(caltaRelError) }
    }
}
