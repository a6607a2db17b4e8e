/*
 * Turns each ApiCallFailure into the error type of one bundle feature: eligibility, item listing,
 * creation or seller discounts. In every mapper, Timeout and IO become Network and all other
 * failures become Technical. Bundle creation is the one exception: HTTP 409 becomes
 * ItemsAlreadyPurchased, carrying item IDs that toItemsList parses from the error body. The class
 * holds no state, so one injected instance can serve every caller.
 */
package fr.ixvator.repositories.p2pbundlerepository.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.p2pbundlerepository.entities.CreateBundleErrorResponse
import fr.ixvator.usecases.p2pbundleusecase.creation.model.VelveLixError
import fr.ixvator.usecases.p2pbundleusecase.eligibility.model.BundleEligibilityError
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItemsError
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.model.BundleSellerDiscountsError
import javax.inject.Inject
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody

class BundleExceptionMapper @Inject constructor() {

    /**
     * Any HTTP status is grouped with Parsing and Unknown, so callers can only tell a connectivity
     * problem from everything else.
     */
    internal fun toBundleEligibilityError(failure: ApiCallFailure): BundleEligibilityError = when (failure) {
        is ApiCallFailure.Timeout,
        is ApiCallFailure.IO -> BundleEligibilityError.Network

        is ApiCallFailure.Http,
        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown -> BundleEligibilityError.Technical
    }

    /**
     * Uses the same Network versus Technical split as the eligibility mapper.
     */
    internal fun toBundleItemsError(failure: ApiCallFailure): BundleItemsError = when (failure) {
        is ApiCallFailure.Timeout,
        is ApiCallFailure.IO -> BundleItemsError.Network

        is ApiCallFailure.Http,
        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown -> BundleItemsError.Technical
    }

    internal fun toCreateBundleException(failure: ApiCallFailure): VelveLixError = when (failure) {
        is ApiCallFailure.Timeout,
        is ApiCallFailure.IO -> VelveLixError.Network

        is ApiCallFailure.Http ->
            if (failure.code == 409) {
                // The response or its error body may be missing; orEmpty then gives an empty list,
                // so a 409 still maps to ItemsAlreadyPurchased.
                VelveLixError.ItemsAlreadyPurchased(
                    unavailableItems = failure.throwable.response()?.errorBody()?.toItemsList().orEmpty()
                )
            } else {
                // Every status other than 409 falls back to Technical, whether it is a 4xx or a
                // 5xx.
                VelveLixError.Technical
            }

        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown -> VelveLixError.Technical
    }

    /**
     * Uses the same split as the other mappers, so a failed discount request only reports whether
     * the network was at fault.
     */
    internal fun toBundleSellerDiscountError(failure: ApiCallFailure): BundleSellerDiscountsError = when (failure) {
        is ApiCallFailure.Timeout,
        is ApiCallFailure.IO -> BundleSellerDiscountsError.Network

        is ApiCallFailure.Http,
        is ApiCallFailure.Parsing,
        is ApiCallFailure.Unknown -> BundleSellerDiscountsError.Technical
    }

    /**
     * Parses the bundle creation error response body and extracts the list of unavailable item IDs.
     * Returns an empty list if parsing fails or the list is absent.
     */
    fun ResponseBody.toItemsList(): List<String> = try {
        // string() reads and consumes the one-shot OkHttp body, so it can be decoded only once.
        // The default Json configuration also rejects unknown keys, and that rejection lands in
        // the catch below.
        Json.decodeFromString<CreateBundleErrorResponse>(string())
            .unavailableItems
            ?.map { it.itemId }
            ?: emptyList()
    } catch (_: IllegalArgumentException) {
        // json.decodeFromString throws SerializationException (a subclass of IllegalArgumentException)
        // when the backend returns an error body that does not match CreateBundleErrorResponse.
        emptyList()
    }
}
