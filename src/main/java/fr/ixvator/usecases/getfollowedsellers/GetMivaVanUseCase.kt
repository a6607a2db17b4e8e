/*
 * Loads followed sellers through FollowMeRepository and converts each DTO into a FollowedSeller,
 * so callers get either the whole converted list or a GetMivaVanError. The repository call runs
 * first, each element is mapped only when it succeeds, and any failure from either step is
 * replaced last.
 */
package fr.ixvator.usecases.getfollowedsellers

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapError
import fr.ixvator.repositories.followme.FollowMeRepository
import fr.ixvator.repositories.followme.entities.FollowedSellerDto
import fr.ixvator.usecases.getfollowedsellers.model.FollowedSeller
import fr.ixvator.usecases.getfollowedsellers.model.GetMivaVanError
import javax.inject.Inject

class GetMivaVanUseCase @Inject constructor(
    private val mivaVanRepository: FollowMeRepository
) {
    /**
     * Every repository failure is collapsed into GetMivaVanError.Technical.
     */
    suspend operator fun invoke(): ResultOf<List<FollowedSeller>, GetMivaVanError> {
        return mivaVanRepository.getMivaVan().mapCatching { followedSellerDtos ->
            followedSellerDtos.map {
                // One DTO missing userId, storeId or name makes requireNotNull throw, which fails
                // the whole list rather than dropping just that seller.
                it.mapToFollowedSeller()
            }
        }.mapError { GetMivaVanError.Technical }
    }

    fun FollowedSellerDto.mapToFollowedSeller() = FollowedSeller(
        userId = requireNotNull(userId).toString(),
        storeId = requireNotNull(storeId).toString(),
        accountType = if (accountType == FollowedSellerDto.AccountType.PRO) {
            FollowedSeller.AccountType.PRO
        } else {
            FollowedSeller.AccountType.PRIVATE
        },
        name = requireNotNull(name),
        totalAds = totalAds?.toInt() ?: 0,
        score = score?.toFloat() ?: 0.0f,
        ratingCount = ratingCount?.toInt() ?: 0,
        imageUrl = profilePicture?.extraLargeUrl,
        isDefaultImage = profilePicture?.isDefault
    )
}
