/*
 * Implements SeltaVikRepository by calling SeltaVikApiService and turning each call into a
 * ResultOf holding either a use-case model or an error type specific to that call. Each method
 * runs its request inside runCatchingApi, which converts the request entity, performs the call and
 * maps the response to a model, so a throw at any of these steps becomes an ApiCallFailure. The
 * failure is passed to detectJsonDecodingExceptions with the expected result class, then mapped to
 * the method's own error type. Calls that return a bare Response throw an HttpException for
 * unsuccessful codes and reduce success to Unit. The private helpers at the end supply these
 * wrapping and mapping steps.
 */
package fr.ixvator.repositories.seltavik

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.seltavik.mappers.applicationread.toActivateApplicationReadError
import fr.ixvator.repositories.seltavik.mappers.applicationread.toEntity
import fr.ixvator.repositories.seltavik.mappers.favorite.toAddToFavoriteError
import fr.ixvator.repositories.seltavik.mappers.favorite.toEntity
import fr.ixvator.repositories.seltavik.mappers.favorite.toIsFavoriteError
import fr.ixvator.repositories.seltavik.mappers.favorite.toModel
import fr.ixvator.repositories.seltavik.mappers.favorite.toRemoveFromFavoriteError
import fr.ixvator.repositories.seltavik.mappers.norravio.toEntity
import fr.ixvator.repositories.seltavik.mappers.norravio.toLandlordNorraVioError
import fr.ixvator.usecases.seltavik.mappers.norravio.toModel
import fr.ixvator.repositories.seltavik.mappers.statistics.toModel
import fr.ixvator.repositories.seltavik.mappers.statistics.toNorraVioStatisticsError
import fr.ixvator.usecases.seltavik.SeltaVikRepository
import fr.ixvator.usecases.seltavik.model.applicationread.ActivateApplicationReadError
import fr.ixvator.usecases.seltavik.model.applicationread.ActivateApplicationReadRequest
import fr.ixvator.usecases.seltavik.model.favorite.AddToFavoriteError
import fr.ixvator.usecases.seltavik.model.favorite.FavoriteRequest
import fr.ixvator.usecases.seltavik.model.favorite.IsFavorite
import fr.ixvator.usecases.seltavik.model.favorite.IsFavoriteError
import fr.ixvator.usecases.seltavik.model.favorite.RemoveFromFavoriteError
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVioError
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVioRequest
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatistics
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatisticsError
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Holds no state apart from the injected API service, so the methods can be called independently
 * and in any order.
 */
class SeltaVikRepositoryImpl @Inject constructor(
    private val seltaVikApiService: SeltaVikApiService,
) : SeltaVikRepository {

    override suspend fun getLandlordNorraVio(
        request: LandlordNorraVioRequest,
    ): ResultOf<LandlordNorraVio, LandlordNorraVioError> =
        runCatchingApi {
            // The toModel mapping runs inside the block, so an exception from it is reported
            // through the same ApiCallFailure path as a network error.
            seltaVikApiService.getLandlordNorraVio(request.toEntity()).toModel()
        }.mapFailure {
            // detectJsonDecodingExceptions is called only for its effect, and its result is
            // discarded. The error returned is the one produced by toLandlordNorraVioError.
            it.detectJsonDecodingExceptions(LandlordNorraVio::class)
            it.toLandlordNorraVioError()
        }.flatMapSuccess {
            runCatchingResult { it }
                .mapFailure {
                    LandlordNorraVioError.Unknown(it)
                }
        }

    override suspend fun activateApplicationRead(
        request: ActivateApplicationReadRequest,
    ): ResultOf<Unit, ActivateApplicationReadError> =
        runCatchingApi {
            // A non-2xx Response is not thrown by Retrofit when the return type is Response, so
            // it is thrown here as an HttpException, for the error mapper.
            seltaVikApiService.activateApplicationRead(request.toEntity()).also { if (!it.isSuccessful) throw HttpException(it) }
        }.mapFailure {
            // Response::class is passed as the expected type because this service call returns a
            // raw Response rather than a decoded body. After the error mapping, mapSuccess drops
            // the Response and leaves Unit.
            it.detectJsonDecodingExceptions(Response::class)
            it.toActivateApplicationReadError()
        }.mapSuccess { }

    override suspend fun isProspectiveTenantInFavorite(
        request: FavoriteRequest,
    ): ResultOf<IsFavorite, IsFavoriteError> =
        runCatchingApi {
            seltaVikApiService.isProspectiveTenantInFavorite(request.toEntity()).toModel()
        }.mapFailure {
            it.detectJsonDecodingExceptions(IsFavorite::class)
            it.toIsFavoriteError()
        }.flatMapSuccess {
            runCatchingResult { it }
                .mapFailure {
                    IsFavoriteError.Unknown(it)
                }
        }

    override suspend fun addProspectiveTenantToFavorite(
        request: FavoriteRequest,
    ): ResultOf<Unit, AddToFavoriteError> =
        runCatchingApi {
            // Follows the same check as activateApplicationRead. An unsuccessful Response becomes
            // an HttpException before the failure mapping, and a successful one is reduced to
            // Unit.
            seltaVikApiService.addProspectiveTenantToFavorite(request.toEntity()).also { if (!it.isSuccessful) throw HttpException(it) }
        }.mapFailure {
            it.detectJsonDecodingExceptions(Response::class)
            it.toAddToFavoriteError()
        }.mapSuccess { }

    override suspend fun removeProspectiveTenantFromFavorite(
        request: FavoriteRequest,
    ): ResultOf<Unit, RemoveFromFavoriteError> =
        runCatchingApi {
            seltaVikApiService.removeProspectiveTenantFromFavorite(request.toEntity()).also { if (!it.isSuccessful) throw HttpException(it) }
        }.mapFailure {
            it.detectJsonDecodingExceptions(Response::class)
            it.toRemoveFromFavoriteError()
        }.mapSuccess { }

    /**
     * Takes no request, so there is no entity conversion. Otherwise the flow matches
     * getLandlordNorraVio.
     */
    override suspend fun getNorraVioStatistics(): ResultOf<NorraVioStatistics, NorraVioStatisticsError> {
        return runCatchingApi {
            seltaVikApiService.getNorraVioStatistics().toModel()
        }.mapFailure {
            it.detectJsonDecodingExceptions(NorraVioStatistics::class)
            it.toNorraVioStatisticsError()
        }.flatMapSuccess {
            runCatchingResult { it }
                .mapFailure {
                    NorraVioStatisticsError.Unknown(it)
                }
        }
    }
}

// Wraps any thrown error of the block into a failure.
private inline fun <T> runCatchingResult(block: () -> T): ResultOf<T, Throwable> =
    try {
        // block() is evaluated inside the try, so any Throwable ends up as a Failure instead of
        // propagating. This includes Errors as well as Exceptions.
        ResultOf.Success(block())
    } catch (e: Throwable) {
        ResultOf.Failure(e)
    }

// Like runCatchingResult, but lets coroutine cancellation propagate and converts other errors to API failures.
private inline fun <T> runCatchingApi(block: () -> T): ResultOf<T, ApiCallFailure> =
    runCatchingResult(block).mapFailure { throwable ->
        if (throwable is CancellationException) throw throwable
        // Reached only when the throwable is not a CancellationException. That case is rethrown
        // above, so the caller's coroutine still ends instead of receiving a failure value.
        throwable.toApiCallFailure()
    }

/**
 * Transforms only the error side. A Success is rebuilt with the same value so that its error type
 * parameter can change from E to R. For example, Failure(ApiCallFailure) becomes
 * Failure(LandlordNorraVioError) in getLandlordNorraVio.
 */
private inline fun <T, E, R> ResultOf<T, E>.mapFailure(transform: (E) -> R): ResultOf<T, R> =
    when (this) {
        is ResultOf.Success -> ResultOf.Success(value)
        is ResultOf.Failure -> ResultOf.Failure(transform(value))
    }

/**
 * Mirrors mapFailure on the success side. The repository calls it with an empty lambda to turn a
 * Response into Unit.
 */
private inline fun <T, E, R> ResultOf<T, E>.mapSuccess(transform: (T) -> R): ResultOf<R, E> =
    when (this) {
        is ResultOf.Success -> ResultOf.Success(transform(value))
        is ResultOf.Failure -> ResultOf.Failure(value)
    }

/**
 * Unlike mapSuccess, the transform returns a whole ResultOf, so a Success can become a Failure.
 * Its error type must already be E.
 */
private inline fun <T, E, R> ResultOf<T, E>.flatMapSuccess(transform: (T) -> ResultOf<R, E>): ResultOf<R, E> =
    when (this) {
        is ResultOf.Success -> transform(value)
        is ResultOf.Failure -> ResultOf.Failure(value)
    }
