/*
 * Implements the bundle repository for the use-case layer on top of three Retrofit services
 * (eligibility, item lists and bundle creation, seller discounts) and a preferences DataStore.
 * Each method follows the same pipeline. The network call runs inside a try that turns any
 * throwable into a ResultOf.Failure. A CancellationException is rethrown so coroutine cancellation
 * still reaches the caller. Other failures go through toApiCallFailure and a method-specific
 * BundleExceptionMapper call, while a successful response is mapped to a domain model. Apart from
 * the DataStore flag read and written by getBundleSellerDiscountsOnce, no state is kept between
 * calls.
 */
package fr.ixvator.repositories.p2pbundlerepository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.fenlelia.libraries.logger.logger

import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.entities.ConsumerGoodsDataStoreKeys
import fr.ixvator.libraries.datastore.injection.ConsumerGoodsDataStore
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.BundleSellerDiscounts
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.repositories.p2pbundlerepository.obmeno.BundleSellerDiscountApiService
import fr.ixvator.repositories.p2pbundlerepository.bundlelist.BundleListApiService
import fr.ixvator.repositories.p2pbundlerepository.eligibility.BundleEligibilityApiService
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleEligibilityResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemType
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleItemsPageResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.CreateBundleRequest
import fr.ixvator.repositories.p2pbundlerepository.mappers.BundleExceptionMapper
import fr.ixvator.repositories.p2pbundlerepository.mappers.toBundleEligibilityInfo
import fr.ixvator.repositories.p2pbundlerepository.mappers.toBundleItemsPage
import fr.ixvator.repositories.p2pbundlerepository.mappers.toBundleRecap
import fr.ixvator.repositories.p2pbundlerepository.mappers.toBundleRequestItem
import fr.ixvator.repositories.p2pbundlerepository.mappers.toBundleSellerDiscount
import fr.ixvator.repositories.p2pbundlerepository.mappers.toBundleSellerDiscountRequest
import fr.ixvator.repositories.p2pbundlerepository.mappers.toRepoItemType
import fr.ixvator.usecases.p2pbundleusecase.ObvoMexRepository
import fr.ixvator.usecases.p2pbundleusecase.creation.model.VelveLixError
import fr.ixvator.usecases.p2pbundleusecase.eligibility.model.BundleEligibilityError
import fr.ixvator.usecases.p2pbundleusecase.eligibility.model.BundleEligibilityInfo
import fr.ixvator.usecases.p2pbundleusecase.eligibility.model.BundleRecap
import fr.ixvator.domains.p2pbundleusecase.list.model.BundleItemSmall
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItemsError
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItemsPage
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.model.BundleSellerDiscountsError

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import retrofit2.HttpException
import retrofit2.Response

/**
 * Everything comes in by injection, including the DataStore qualified with ConsumerGoodsDataStore;
 * the class holds no mutable fields, so each method depends only on its arguments, these
 * collaborators and, for the once variant, the stored flag.
 */
class ObvoMexRepositoryImpl @Inject constructor(
    private val eligibilityApi: BundleEligibilityApiService,
    private val listApi: BundleListApiService,
    @ConsumerGoodsDataStore private val dataStore: DataStore<Preferences>,
    private val discountApi: BundleSellerDiscountApiService,
    private val mapper: BundleExceptionMapper
) : ObvoMexRepository {

    /**
     * Only items whose type maps to BundleItemType.AD reach the API, so an unmappable type or a
     * bundle yields IllegalItemType without any network call.
     */
    override suspend fun isBundleEligible(
        itemType: ItemType,
        itemId: String,
        sellerId: String
    ): ResultOf<BundleEligibilityInfo, BundleEligibilityError> {
        // The early returns inside this try leave the whole method and skip the error mapping
        // below; an exception thrown by toRepoItemType itself is caught here and is mapped like a
        // network failure.
        val apiResult: ResultOf<BundleEligibilityResponse, Throwable> = try {
            val repoItemType = itemType.toRepoItemType()
                ?: return ResultOf.Failure(BundleEligibilityError.IllegalItemType)

            when (repoItemType) {
                BundleItemType.AD -> ResultOf.Success(eligibilityApi.isBundleEligible(repoItemType, itemId, sellerId))
                // For example, if itemType maps to BUNDLE, the caller gets
                // Failure(IllegalItemType) straight away and the eligibility service is never
                // called.
                BundleItemType.BUNDLE -> return ResultOf.Failure(BundleEligibilityError.IllegalItemType)
            }
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }

        val result: ResultOf<BundleEligibilityResponse, BundleEligibilityError> = when (apiResult) {
            is ResultOf.Success -> ResultOf.Success(apiResult.value)
            is ResultOf.Failure -> {
                // Cancellation is propagated instead of being turned into an error
                if (apiResult.value is CancellationException) throw apiResult.value

                // The raw throwable is first turned into an ApiCallFailure so that the mapper can
                // choose a BundleEligibilityError from a known set of failure kinds.
                val apiCallFailure = apiResult.value.toApiCallFailure()
                apiCallFailure.detectJsonDecodingExceptions(BundleEligibilityResponse::class)
                if (apiCallFailure is ApiCallFailure.Parsing) logger.report(apiCallFailure.throwable)

                ResultOf.Failure(mapper.toBundleEligibilityError(apiCallFailure))
            }
        }

        // Mapping the response to the domain model has its own try, so a response that decodes but
        // cannot be mapped becomes Technical instead of going through the mapper, and it isn't
        // reported to the logger.
        return when (result) {
            is ResultOf.Success -> try {
                ResultOf.Success(result.value.toBundleEligibilityInfo())
            } catch (throwable: Throwable) {
                ResultOf.Failure(BundleEligibilityError.Technical)
            }
            is ResultOf.Failure -> ResultOf.Failure(result.value)
        }
    }

    /**
     * The service returns a raw Retrofit Response, which Retrofit hands back for any HTTP status,
     * so success has to be read from the response instead of being signalled by an exception.
     */
    override suspend fun isSellerEligibleToBundle(sellerId: String): ResultOf<Unit, BundleEligibilityError> {
        val apiResult: ResultOf<Response<*>, Throwable> = try {
            ResultOf.Success(eligibilityApi.isSellerEligibleToBundle(sellerId))
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }

        // Cancellation is propagated instead of being turned into an error
        if (apiResult is ResultOf.Failure && apiResult.value is CancellationException) throw apiResult.value

        val result: ResultOf<Unit, Throwable> = when (apiResult) {
            is ResultOf.Success -> try {
                val response = apiResult.value

                // Throwing HttpException routes a non-2xx response into the same failure path as a
                // transport error: a 403 response becomes Failure(HttpException) and is then
                // mapped through toApiCallFailure and the mapper. The cancellation check has
                // already run, and this block makes no suspending call.
                if (!response.isSuccessful) throw HttpException(response)

                ResultOf.Success(Unit)
            } catch (throwable: Throwable) {
                ResultOf.Failure(throwable)
            }
            is ResultOf.Failure -> ResultOf.Failure(apiResult.value)
        }

        return when (result) {
            is ResultOf.Success -> ResultOf.Success(result.value)
            is ResultOf.Failure -> {
                // Unlike the methods that decode a body, this path sends no parsing failure to the
                // logger.
                val apiCallFailure = result.value.toApiCallFailure()
                apiCallFailure.detectJsonDecodingExceptions(Unit::class)

                ResultOf.Failure(mapper.toBundleEligibilityError(apiCallFailure))
            }
        }
    }

    /**
     * Fetches one page of items the seller can add to a bundle. When both itemId and itemType are
     * given, the list is built around that item; otherwise only the seller is sent. For example,
     * an itemType with a null itemId falls back to the seller-only call.
     */
    override suspend fun getEligibleBundleItems(
        itemType: ItemType?,
        itemId: String?,
        sellerId: String,
        nextPageHash: String?
    ): ResultOf<BundleItemsPage, BundleItemsError> {
        val apiResult: ResultOf<BundleItemsPageResponse, Throwable> = try {
            if (itemId != null && itemType != null) {
                val repoItemType = itemType.toRepoItemType()
                    ?: return ResultOf.Failure(BundleItemsError.Technical)

                when (repoItemType) {
                    BundleItemType.AD -> ResultOf.Success(
                        listApi.getEligibleBundleItems(
                            repoItemType,
                            itemId,
                            sellerId,
                            BUNDLE_ITEM_PAGE_LIMIT,
                            nextPageHash
                        )
                    )
                    BundleItemType.BUNDLE -> return ResultOf.Failure(BundleItemsError.Technical)
                }
            } else {
                // nextPageHash is forwarded unchanged in both branches, with
                // BUNDLE_ITEM_PAGE_LIMIT as the requested page size.
                ResultOf.Success(
                    listApi.getEligibleBundleItems(
                        sellerId,
                        BUNDLE_ITEM_PAGE_LIMIT,
                        nextPageHash
                    )
                )
            }
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }

        val result: ResultOf<BundleItemsPageResponse, BundleItemsError> = when (apiResult) {
            is ResultOf.Success -> ResultOf.Success(apiResult.value)
            is ResultOf.Failure -> {
                // Cancellation is propagated instead of being turned into an error
                if (apiResult.value is CancellationException) throw apiResult.value

                val apiCallFailure = apiResult.value.toApiCallFailure()
                apiCallFailure.detectJsonDecodingExceptions(BundleItemsPageResponse::class)
                if (apiCallFailure is ApiCallFailure.Parsing) logger.report(apiCallFailure.throwable)

                ResultOf.Failure(mapper.toBundleItemsError(apiCallFailure))
            }
        }

        return when (result) {
            is ResultOf.Success -> try {
                // A page that decodes but fails domain mapping becomes Technical without being
                // logged.
                ResultOf.Success(result.value.toBundleItemsPage())
            } catch (throwable: Throwable) {
                ResultOf.Failure(BundleItemsError.Technical)
            }
            is ResultOf.Failure -> ResultOf.Failure(result.value)
        }
    }

    /**
     * Loads a bundle by id for its recap and reports errors with the same error type as the item
     * list.
     */
    override suspend fun getBundleRecap(
        bundleId: String
    ): ResultOf<BundleRecap, BundleItemsError> {
        val apiResult: ResultOf<BundleRecap, Throwable> = try {
            // The conversion to BundleRecap runs inside this try, so a mapping exception is
            // classified by toApiCallFailure and the mapper rather than becoming Technical
            // directly.
            ResultOf.Success(listApi.getBundle(bundleId).toBundleRecap())
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }

        return when (apiResult) {
            is ResultOf.Success -> ResultOf.Success(apiResult.value)
            is ResultOf.Failure -> {
                // Cancellation is propagated instead of being turned into an error
                if (apiResult.value is CancellationException) throw apiResult.value

                val apiCallFailure = apiResult.value.toApiCallFailure()
                apiCallFailure.detectJsonDecodingExceptions(BundleRecap::class)
                if (apiCallFailure is ApiCallFailure.Parsing) logger.report(apiCallFailure.throwable)

                ResultOf.Failure(mapper.toBundleItemsError(apiCallFailure))
            }
        }
    }

    override suspend fun createBundle(
        items: List<BundleItemSmall>,
        buyerId: String,
        sellerId: String
    ): ResultOf<String, VelveLixError> {
        // Mapping items to request items is inside the try, so a failure there is also turned into
        // a VelveLixError.
        val apiResult: ResultOf<String, Throwable> = try {
            val request = CreateBundleRequest(
                items.map { it.toBundleRequestItem() },
                buyerId,
                sellerId,
            )
            val response = listApi.createBundle(request)

            // Only the new bundle's id is returned; the rest of the create response is dropped.
            ResultOf.Success(response.bundleId)
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }

        return when (apiResult) {
            is ResultOf.Success -> ResultOf.Success(apiResult.value)
            is ResultOf.Failure -> {
                // Cancellation is propagated instead of being turned into an error
                if (apiResult.value is CancellationException) throw apiResult.value

                val apiCallFailure = apiResult.value.toApiCallFailure()
                apiCallFailure.detectJsonDecodingExceptions(String::class)
                if (apiCallFailure is ApiCallFailure.Parsing) logger.report(apiCallFailure.throwable)

                // Creation failures use toCreateBundleException, which produces the VelveLixError
                // this method returns.
                ResultOf.Failure(mapper.toCreateBundleException(apiCallFailure))
            }
        }
    }

    /**
     * Uses the same two-stage handling as isBundleEligible: transport and decoding errors go
     * through toBundleSellerDiscountError, and domain mapping errors become Technical.
     */
    override suspend fun getBundleSellerDiscounts(sellerId: String): ResultOf<BundleSellerDiscounts, BundleSellerDiscountsError> {
        val apiResult: ResultOf<BundleSellerDiscountsResponse, Throwable> = try {
            ResultOf.Success(discountApi.getSellerBundleDiscounts(sellerId))
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }

        val result: ResultOf<BundleSellerDiscountsResponse, BundleSellerDiscountsError> = when (apiResult) {
            is ResultOf.Success -> ResultOf.Success(apiResult.value)
            is ResultOf.Failure -> {
                // Cancellation is propagated instead of being turned into an error
                if (apiResult.value is CancellationException) throw apiResult.value

                val apiCallFailure = apiResult.value.toApiCallFailure()
                apiCallFailure.detectJsonDecodingExceptions(BundleSellerDiscountsResponse::class)
                if (apiCallFailure is ApiCallFailure.Parsing) logger.report(apiCallFailure.throwable)

                ResultOf.Failure(mapper.toBundleSellerDiscountError(apiCallFailure))
            }
        }

        return when (result) {
            is ResultOf.Success -> try {
                ResultOf.Success(result.value.toBundleSellerDiscount())
            } catch (throwable: Throwable) {
                ResultOf.Failure(BundleSellerDiscountsError.Technical)
            }
            is ResultOf.Failure -> ResultOf.Failure(result.value)
        }
    }

    override suspend fun getBundleSellerDiscountsOnce(sellerId: String): ResultOf<BundleSellerDiscounts, BundleSellerDiscountsError> {
        // firstOrNull reads a single value from the stored flag; a null result, as from an empty
        // flow, is treated like false, so only an explicit true skips the fetch.
        val alreadyShownOnce = dataStore.getOrNull(ConsumerGoodsDataStoreKeys.BundleDiscountsInDepositShown).firstOrNull()

        if (alreadyShownOnce == true) {
            // Already shown: the API isn't called again
            return ResultOf.Failure(BundleSellerDiscountsError.AlreadyShown)
        }

        // A failed fetch leaves the flag unset, so a later call tries again. For example, a
        // network error on the first call and success on the second stores true only after the
        // second, and a third call then returns AlreadyShown.
        return getBundleSellerDiscounts(sellerId).also { result ->
            // The flag is only stored once the discounts were fetched successfully
            if (result.isSuccess) {
                dataStore.put(ConsumerGoodsDataStoreKeys.BundleDiscountsInDepositShown, true)
            }
        }
    }

    /**
     * Sends the seller's updated discount settings. Like isSellerEligibleToBundle, it receives a
     * raw Response and turns a non-successful status into an HttpException so that both share the
     * failure mapping.
     */
    override suspend fun updateBundleSellerDiscountsPreferences(
        sellerId: String,
        bundleSellerDiscounts: BundleSellerDiscounts
    ): ResultOf<Unit, BundleSellerDiscountsError> {
        val apiResult: ResultOf<Response<*>, Throwable> = try {
            // Converting the discounts to the request body happens inside the try, so an exception
            // there is mapped to a BundleSellerDiscountsError instead of escaping.
            ResultOf.Success(
                discountApi.updateSellerBundleDiscountsPreferences(
                    sellerId,
                    bundleSellerDiscounts.toBundleSellerDiscountRequest()
                )
            )
        } catch (throwable: Throwable) {
            ResultOf.Failure(throwable)
        }

        // Cancellation is propagated instead of being turned into an error
        if (apiResult is ResultOf.Failure && apiResult.value is CancellationException) throw apiResult.value

        val result: ResultOf<Unit, Throwable> = when (apiResult) {
            is ResultOf.Success -> try {
                val response = apiResult.value

                if (!response.isSuccessful) throw HttpException(response)

                ResultOf.Success(Unit)
            } catch (throwable: Throwable) {
                ResultOf.Failure(throwable)
            }
            is ResultOf.Failure -> ResultOf.Failure(apiResult.value)
        }

        return when (result) {
            is ResultOf.Success -> ResultOf.Success(result.value)
            is ResultOf.Failure -> {
                val apiCallFailure = result.value.toApiCallFailure()
                apiCallFailure.detectJsonDecodingExceptions(Unit::class)

                ResultOf.Failure(mapper.toBundleSellerDiscountError(apiCallFailure))
            }
        }
    }

    companion object {
        /**
         * Page size passed to both list service calls in getEligibleBundleItems.
         */
        const val BUNDLE_ITEM_PAGE_LIMIT = 30
    }
}
