package fr.ixvator.repositories.followme

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.followme.api.FollowMeApiError
import fr.ixvator.repositories.followme.entities.PublicAdsDto

/**
 * Ads of the sellers the user follows.
 */
interface FollowMeRepository {

    /**
     * One page of the followed sellers' ads.
     */
    suspend fun getClassifiedListingFromMivaVan(
        offset: Int,
        limit: Int
    ): ResultOf<PublicAdsDto, FollowMeApiError>

    /**
     * Ids of the followed sellers' newly added ads.
     */
    suspend fun getLatestClassifiedListingFromMivaVan(): ResultOf<List<String>, FollowMeApiError>
}
