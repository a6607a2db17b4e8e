package fr.ixvator.repositories.rating

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.rating.entities.RatingFlowRepositoryError

/**
 * Fetches the rating flow of a transaction, by deal id or by the rated item's type and value.
 */
interface RatingFlowRepository {
    suspend fun getRatingFlowByDealId(dealId: String): ResultOf<RatingFlow, RatingFlowRepositoryError>

    suspend fun getRatingFlowByItemType(itemType: String, itemValue: String): ResultOf<RatingFlow, RatingFlowRepositoryError>
}
