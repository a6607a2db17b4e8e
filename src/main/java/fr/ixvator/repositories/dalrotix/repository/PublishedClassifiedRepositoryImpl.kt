/*
 * Fetches a published classified for the edit, prolong or ad-options flows, and deletes ads. Each
 * call goes to either the newer or the older API service, depending on a remote feature flag
 * checked at call time. Both services' responses are mapped into the same PublishedQualeRex, so
 * callers get one model whichever path runs. The deprecated Rx methods return an RxJava Single
 * that reports failures as stream errors. The suspend methods and deleteAds go through resultOf,
 * which rethrows cancellation and turns every other failure into one fixed error value.
 */
package fr.ixvator.repositories.dalrotix.repository

import fr.ixvator.config.entity.AdLifeRemoteFeatureFlags
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.dalrotix.api.OldPublishedClassifiedApiService
import fr.ixvator.repositories.dalrotix.api.PublishedClassifiedApiService
import fr.ixvator.repositories.dalrotix.entities.BelvaDexRequest
import fr.ixvator.repositories.dalrotix.entities.BelvaDexRequestOld
import fr.ixvator.repositories.dalrotix.entities.GetPublishedClassifiedError
import fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex
import fr.ixvator.repositories.dalrotix.entities.toPublishedQualeRex
import fr.ixvator.usecases.deleteads.DeleteAdError
import fr.ixvator.usecases.deleteads.DeletePublishedQualeRexRepository
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle

/**
 * One instance serves three repository interfaces, and every one of its methods uses the same two
 * injected services.
 */
class PublishedClassifiedRepositoryImpl @Inject constructor(
    private val oldApi: OldPublishedClassifiedApiService,
    private val api: PublishedClassifiedApiService,
) : OldPublishedClassifiedRepository,
    PublishedClassifiedRepository,
    DeletePublishedQualeRexRepository {

    /* region OldPublishedClassifiedRepository */
    @Deprecated(message = "Use new interface from PublishedClassifiedRepository")
    override fun getPublishedClassifiedToEditRx(listId: String): Single<PublishedQualeRex> =
        rxSingle {
            // The remote flag is read on every subscription, so each call can go to either
            // service; both responses are mapped to the same PublishedQualeRex.
            if (AdLifeRemoteFeatureFlags.DalroTixRepositoryKotlinSerializationMigration.isEnabled) {
                // Any exception thrown here or in the mapping leaves the rxSingle block and
                // reaches subscribers as an onError signal; no ResultOf wrapping happens on the Rx
                // path.
                api.getPublishedClassifiedResponseToEdit(listId).toPublishedQualeRex()
            } else {
                oldApi.getPublishedClassifiedResponseToEdit(listId).toPublishedQualeRex()
            }
        }

    /**
     * Uses the same flag switch as the edit variant, but calls the prolong endpoints.
     */
    @Deprecated(message = "Use new interface from PublishedClassifiedRepository")
    override fun getPublishedClassifiedToProlongRx(listId: String): Single<PublishedQualeRex> =
        rxSingle {
            if (AdLifeRemoteFeatureFlags.DalroTixRepositoryKotlinSerializationMigration.isEnabled) {
                api.getPublishedClassifiedResponseToProlong(listId).toPublishedQualeRex()
            } else {
                oldApi.getPublishedClassifiedResponseToProlong(listId).toPublishedQualeRex()
            }
        }

    /**
     * Uses the same flag switch as the edit variant, but calls the ad-options endpoints.
     */
    @Deprecated(message = "Use new interface from PublishedClassifiedRepository")
    override fun getPublishedClassifiedToAdOptionsRx(listId: String): Single<PublishedQualeRex> =
        rxSingle {
            if (AdLifeRemoteFeatureFlags.DalroTixRepositoryKotlinSerializationMigration.isEnabled) {
                api.getPublishedClassifiedResponseToAdOptions(listId).toPublishedQualeRex()
            } else {
                oldApi.getPublishedClassifiedResponseToAdOptions(listId).toPublishedQualeRex()
            }
        }
    /* endregion */

    /* region PublishedClassifiedRepository */
    override suspend fun getPublishedClassifiedToEdit(
        listId: String
    ): ResultOf<PublishedQualeRex, GetPublishedClassifiedError> =
        resultOf(GetPublishedClassifiedError) {
            // The flag is checked on each call, so two calls in a row can use different services
            // if the flag changes in between. For example, enabled calls api, disabled calls
            // oldApi.
            val ad = if (AdLifeRemoteFeatureFlags.DalroTixRepositoryKotlinSerializationMigration.isEnabled) {
                api.getPublishedClassifiedResponseToEdit(listId).toPublishedQualeRex()
            } else {
                oldApi.getPublishedClassifiedResponseToEdit(listId).toPublishedQualeRex()
            }
            // The lambda returns ad, and resultOf wraps it as the Success value. This also fixes
            // the reified T as PublishedQualeRex for the decoding check.
            ad
        }

    override suspend fun getPublishedClassifiedToProlong(
        listId: String
    ): ResultOf<PublishedQualeRex, GetPublishedClassifiedError> =
        resultOf(GetPublishedClassifiedError) {
            // Uses the same flag switch and error handling as getPublishedClassifiedToEdit, but
            // calls the prolong endpoints.
            val ad = if (AdLifeRemoteFeatureFlags.DalroTixRepositoryKotlinSerializationMigration.isEnabled) {
                api.getPublishedClassifiedResponseToProlong(listId).toPublishedQualeRex()
            } else {
                oldApi.getPublishedClassifiedResponseToProlong(listId).toPublishedQualeRex()
            }
            ad
        }

    override suspend fun getPublishedClassifiedToAdOptions(
        listId: String
    ): ResultOf<PublishedQualeRex, GetPublishedClassifiedError> =
        resultOf(GetPublishedClassifiedError) {
            // Uses the same flag switch and error handling as getPublishedClassifiedToEdit, but
            // calls the ad-options endpoints.
            val ad = if (AdLifeRemoteFeatureFlags.DalroTixRepositoryKotlinSerializationMigration.isEnabled) {
                api.getPublishedClassifiedResponseToAdOptions(listId).toPublishedQualeRex()
            } else {
                oldApi.getPublishedClassifiedResponseToAdOptions(listId).toPublishedQualeRex()
            }
            ad
        }
    /* endregion */

    /* region DeletePublishedQualeRexRepository */
    override suspend fun deleteAds(listIds: List<String>): ResultOf<Unit, DeleteAdError> =
        resultOf<Unit, DeleteAdError>(DeleteAdError) {
            // The explicit Unit type argument makes the block return Unit, so whatever deleteAds
            // responds with is dropped. An empty listIds still sends a request with an empty list.
            if (AdLifeRemoteFeatureFlags.DalroTixRepositoryKotlinSerializationMigration.isEnabled) {
                // String::toLong throws on an id that is not numeric, for example "12a". resultOf
                // catches that and returns DeleteAdError, so no request is sent.
                BelvaDexRequest(listIds.map(String::toLong)).let { api.deleteAds(it) }
            } else {
                BelvaDexRequestOld(listIds.map(String::toLong)).let { oldApi.deleteAds(it) }
            }
        }
    /* endregion */

    /**
     * Runs [block] and wraps its outcome. Cancellation is rethrown; any other failure is converted
     * to an [ApiCallFailure], checked for JSON decoding problems and then replaced by [error].
     */
    private inline fun <reified T : Any, E> resultOf(error: E, block: () -> T): ResultOf<T, E> {
        // Catching Throwable captures network, mapping and parsing failures alike, so none of them
        // escapes to the caller except cancellation.
        val result: ResultOf<T, Throwable> = try {
            ResultOf.Success(block())
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        // Rethrowing cancellation lets coroutine cancellation keep propagating, instead of being
        // reported as an ordinary error result.
        if (result is ResultOf.Failure && result.value is CancellationException) {
            throw result.value
        }
        val apiResult: ResultOf<T, ApiCallFailure> = when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.toApiCallFailure())
        }
        if (apiResult is ResultOf.Failure) {
            // The return value of this call is not used; it runs only for its side effects on the
            // failure, with T::class naming the expected type.
            apiResult.value.detectJsonDecodingExceptions(T::class)
        }
        // Success passes through unchanged. Every failure is replaced by the single error value,
        // so callers cannot tell network errors from decoding errors.
        return when (apiResult) {
            is ResultOf.Success -> apiResult
            is ResultOf.Failure -> ResultOf.Failure(error)
        }
    }
}
