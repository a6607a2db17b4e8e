/*
 * Fetches a seller's fee rate for a category and price from the API service and maps the decoded
 * response to a SellerFeeRate. API failures and an Unknown rate both come back as a
 * GetSellerFeeException wrapped in ResultOf.Failure.
 */
package fr.ixvator.libraries.p2psellerfees

import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.safeApiCall
import fr.ixvator.libraries.p2psellerfees.entities.SellerFeeRate
import fr.ixvator.libraries.p2psellerfees.exception.GetSellerFeeException
import fr.ixvator.libraries.p2psellerfees.responses.SellerFeesFromCategoryResponse
import fr.ixvator.libraries.p2psellerfees.responses.SellerFeesFromCategoryResponseMapper
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.getOrElse
import fr.ixvator.libraries.resultof.mapSuccess
import javax.inject.Inject

internal class P2PSellerFeesRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val feeMapper: SellerFeesFromCategoryResponseMapper
) : P2PSellerFeesRepository {

    /**
     * The returns inside the mapSuccess and getOrElse lambdas exit this whole function, so the
     * final let only runs with a known rate.
     */
    override suspend fun getSellerFeesFromCategory(
        categoryId: Long,
        priceInCents: Long
    ): ResultOf<SellerFeeRate, GetSellerFeeException> =
        safeApiCall {
            apiService.getSellerFeesFromCategory(categoryId, priceInCents)
        }.detectJsonDecodingExceptions<SellerFeesFromCategoryResponse>()
            .mapSuccess { response ->
                val rate = feeMapper.mapToSellerFeeRate(response)
                // No known rate for this category
                if (rate is SellerFeeRate.Unknown) {
                    // Unknown is reported like an HTTP 404, so callers never receive Unknown as a
                    // success.
                    return ResultOf.Failure(GetSellerFeeException.NoRateFoundForCategory(categoryId))
                }
                rate
            }
            .getOrElse {
                // HTTP codes pick the error here: for example, a 401 becomes InvalidAuth.
                return ResultOf.Failure(
                    it.toGetSellerFeeException(categoryId)
                )
            }
            .let { ResultOf.Success(it) }
}
