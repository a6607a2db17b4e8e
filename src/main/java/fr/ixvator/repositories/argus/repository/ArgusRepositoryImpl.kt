/*
 * Wraps ArgusApiService calls for numberplate fields, finition versions, vehicle related infos,
 * history reports and ad visibility, and turns thrown exceptions into ResultOf failures with
 * domain error types. Two patterns recur. In the first, runCatching plus fold maps a Throwable
 * straight to a HistoryReportException or VehicleRelatedInfoException. In the second, an explicit
 * try/catch converts the Throwable to ApiCallFailure with toApiCallFailure, calls
 * detectJsonDecodingExceptions with the expected response class, and then maps or unwraps the
 * failure. Every wrapped call rethrows CancellationException before any mapping.
 * getFieldsValuesFromNumberplate and vehicleIdentification do no wrapping, so their exceptions
 * reach the caller.
 */
package fr.ixvator.repositories.argus.repository

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.argus.api.ArgusApiService
import fr.ixvator.repositories.argus.api.NumberplateAttributesResponse
import fr.ixvator.repositories.argus.entities.FinitionVersionRequest
import fr.ixvator.repositories.argus.entities.FinitionVersionResponse
import fr.ixvator.repositories.argus.entities.HistoryReportProInsertRequest
import fr.ixvator.repositories.argus.entities.HistoryReportRequest
import fr.ixvator.repositories.argus.entities.HistoryReportRequestInsertion
import fr.ixvator.repositories.argus.entities.HistoryReportResponse
import fr.ixvator.repositories.argus.entities.RequestForHistoryReportParam
import fr.ixvator.repositories.argus.entities.VehicleRelatedInfosReponse
import fr.ixvator.repositories.argus.entities.VehicleResponse
import fr.ixvator.repositories.argus.exception.HistoryReportException
import fr.ixvator.repositories.argus.exception.HistoryReportProException
import fr.ixvator.repositories.argus.exception.VehicleRelatedInfoException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting
import retrofit2.HttpException
import retrofit2.Response

/**
 * Needed because several methods catch Throwable explicitly, and runCatching does the same
 * implicitly, so that any failure becomes a result value instead of escaping.
 */
@Suppress("TooGenericExceptionCaught")
class ArgusRepositoryImpl @Inject constructor(
    @JvmField val api: ArgusApiService
) : ArgusRepository {
    /**
     * Returns Retrofit's body, which is null for a non-2xx response; network and decoding
     * exceptions are not caught here and propagate to the caller.
     */
    override suspend fun getFieldsValuesFromNumberplate(
        numberplate: String,
        userType: String,
        subcategoryId: Int
    ): NumberplateAttributesResponse? = api.getFields(numberplate, userType, subcategoryId).body()

    override suspend fun getFinitionVersion(finitionVersionRequest: FinitionVersionRequest): FinitionVersionResponse? {
        // Every Throwable is first captured as a Failure, so cancellation can be checked on a
        // single value before any conversion happens.
        val result: ResultOf<FinitionVersionResponse, Throwable> = try {
            ResultOf.Success(api.getFinitionVersion(finitionVersionRequest))
        } catch (exception: Throwable) {
            ResultOf.Failure(exception)
        }
        // Coroutine cancellation must not be swallowed as an API failure
        if (result is ResultOf.Failure && result.value is CancellationException) throw result.value
        // Converts a Throwable failure to ApiCallFailure; a success passes through unchanged.
        val apiResult: ResultOf<FinitionVersionResponse, ApiCallFailure> = when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.toApiCallFailure())
        }
        if (apiResult is ResultOf.Failure) {
            // Called only on failure, with the class the body was expected to decode into.
            apiResult.value.detectJsonDecodingExceptions(FinitionVersionResponse::class)
        }
        // The ApiCallFailure itself is not returned; callers only get what successOrNull yields
        // from the result.
        return apiResult.successOrNull()
    }

    /**
     * Every non-cancellation failure, whether HTTP, network or decoding, becomes the same
     * NoDataFound case, so callers cannot tell the causes apart.
     */
    override suspend fun getVehicleRelatedInfos(
        aoid: String,
        brand: String?,
        model: String?,
        year: String
    ): ResultOf<VehicleRelatedInfosReponse, VehicleRelatedInfoException> =
        runCatching {
            // runCatching also catches CancellationException here; it is rethrown in onFailure so
            // the coroutine stops, and every other failure maps to NoDataFound.
            api.getVehicleRelatedInfos(aoid, brand, model, year)
        }.fold(
            onSuccess = { response ->
                ResultOf.Success(response)
            },
            onFailure = {
                if (it is CancellationException) throw it
                ResultOf.Failure(VehicleRelatedInfoException.NoDataFound)
            }
        )

    /**
     * Consumer variant keyed by numberplate, VIN and mileage; failures go through
     * mapThrowableToHistoryReportException, so only HTTP 404 and 403 get specific errors.
     */
    override suspend fun createHistoryReport(
        numberplate: String,
        vin: String,
        mileage: String
    ): ResultOf<HistoryReportResponse, HistoryReportException> =
        runCatching {
            val request = HistoryReportRequest(numberplate, vin, mileage)
            api.createHistoryReport(request)
        }.fold(
            onSuccess = { response ->
                ResultOf.Success(response)
            },
            onFailure = { exception ->
                if (exception is CancellationException) throw exception
                ResultOf.Failure(mapThrowableToHistoryReportException(exception))
            }
        )

    /**
     * Overload for an existing ad's listId. It shares the consumer error mapping, so a 403 here is
     * also reported as IncorrectVin.
     */
    override suspend fun createHistoryReport(
        listId: Long,
        numberplate: String,
        vin: String
    ): ResultOf<HistoryReportResponse, HistoryReportException> =
        runCatching {
            val request = HistoryReportRequestInsertion(listId, numberplate, vin)
            api.createHistoryReport(request)
        }.fold(
            onSuccess = { response ->
                ResultOf.Success(response)
            },
            onFailure = { exception ->
                if (exception is CancellationException) throw exception
                ResultOf.Failure(mapThrowableToHistoryReportException(exception))
            }
        )

    /**
     * Uses the ApiCallFailure pipeline instead of runCatching, so the status code is read from
     * ApiCallFailure.Http rather than from HttpException.
     */
    override suspend fun createHistoryReportForPro(
        listId: Long
    ): ResultOf<HistoryReportResponse, HistoryReportProException> {
        val result: ResultOf<HistoryReportResponse, Throwable> = try {
            val request = HistoryReportProInsertRequest(listId)
            ResultOf.Success(api.createHistoryReportForPro(request))
        } catch (exception: Throwable) {
            ResultOf.Failure(exception)
        }
        if (result is ResultOf.Failure && result.value is CancellationException) throw result.value
        val apiResult: ResultOf<HistoryReportResponse, ApiCallFailure> = when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.toApiCallFailure())
        }
        if (apiResult is ResultOf.Failure) {
            // The same decoding check as in getFinitionVersion, here against
            // HistoryReportResponse.
            apiResult.value.detectJsonDecodingExceptions(HistoryReportResponse::class)
        }
        // Example: an ApiCallFailure.Http with code 400 becomes IncorrectParams, while a non-HTTP
        // failure becomes TechnicalError.
        return when (apiResult) {
            is ResultOf.Success -> apiResult
            is ResultOf.Failure -> ResultOf.Failure(mapThrowableToProHistoryReportException(apiResult.value))
        }
    }

    /**
     * Here the API returns a Retrofit Response, so a call that does not throw is not enough: its
     * status is checked in a separate step.
     */
    override suspend fun validateHistoryReport(
        listId: Long,
        display: Boolean
    ): ResultOf<Unit, Throwable> {
        val result = try {
            ResultOf.Success(api.validateHistoryReport(listId, display))
        } catch (exception: Throwable) {
            ResultOf.Failure(exception)
        }
        if (result is ResultOf.Failure && result.value is CancellationException) throw result.value
        // A non-2xx response is turned into an HttpException failure
        val checked: ResultOf<Unit, Throwable> = when (result) {
            is ResultOf.Success -> try {
                // Throwing inside the local try puts the non-2xx case on the same Failure path as
                // a thrown exception, so it too goes through toApiCallFailure.
                if (!result.value.isSuccessful) throw HttpException(result.value)
                ResultOf.Success(Unit)
            } catch (exception: Throwable) {
                ResultOf.Failure(exception)
            }
            is ResultOf.Failure -> result
        }
        val apiResult: ResultOf<Unit, ApiCallFailure> = when (checked) {
            is ResultOf.Success -> checked
            is ResultOf.Failure -> ResultOf.Failure(checked.value.toApiCallFailure())
        }
        if (apiResult is ResultOf.Failure) {
            apiResult.value.detectJsonDecodingExceptions(Unit::class)
        }
        // The ApiCallFailure is unwrapped back to its throwable, so callers receive a plain
        // Throwable failure.
        return when (apiResult) {
            is ResultOf.Success -> apiResult
            is ResultOf.Failure -> ResultOf.Failure(apiResult.value.throwable)
        }
    }

    override suspend fun requestForHistoryReport(listId: String): ResultOf<Unit, HistoryReportException> =
        runCatching {
            // toLong runs inside runCatching, so a listId such as "abc" throws
            // NumberFormatException, lands in onFailure and maps to Technical.
            val param = RequestForHistoryReportParam(listId.toLong())
            api.requestForHistoryReport(param)
        }.fold(
            onSuccess = { ResultOf.Success(Unit) },
            onFailure = { exception ->
                if (exception is CancellationException) throw exception
                ResultOf.Failure(
                    if (exception is HttpException) {
                        when (exception.code()) {
                            // 409 means a report was already requested for this ad; every other
                            // HTTP code and every non-HTTP failure maps to Technical, while
                            // cancellation is rethrown above.
                            409 -> HistoryReportException.ReportAlreadyExists
                            else -> HistoryReportException.Technical
                        }
                    } else {
                        HistoryReportException.Technical
                    }
                )
            }
        )

    /**
     * Success means only that the call did not throw; any value it returns is not inspected.
     */
    override suspend fun updateVisibility(listId: String, display: Boolean): ResultOf<Unit, Throwable> {
        val result: ResultOf<Unit, Throwable> = try {
            api.updateVisibility(listId, display)
            ResultOf.Success(Unit)
        } catch (exception: Throwable) {
            ResultOf.Failure(exception)
        }
        if (result is ResultOf.Failure && result.value is CancellationException) throw result.value
        val apiResult: ResultOf<Unit, ApiCallFailure> = when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.toApiCallFailure())
        }
        if (apiResult is ResultOf.Failure) {
            apiResult.value.detectJsonDecodingExceptions(Unit::class)
        }
        // As in validateHistoryReport, the caller receives the underlying throwable rather than
        // the ApiCallFailure.
        return when (apiResult) {
            is ResultOf.Success -> apiResult
            is ResultOf.Failure -> ResultOf.Failure(apiResult.value.throwable)
        }
    }

    /**
     * Mapping for the consumer flows. HttpException 404 becomes VehicleNotFound and 403 becomes
     * IncorrectVin. Any other code, such as 500, becomes Technical, and so does any non-HTTP
     * throwable, such as an IOException.
     */
    @VisibleForTesting
    internal fun mapThrowableToHistoryReportException(throwable: Throwable): HistoryReportException =
        if (throwable is HttpException) {
            when (throwable.code()) {
                404 -> HistoryReportException.VehicleNotFound
                403 -> HistoryReportException.IncorrectVin
                else -> HistoryReportException.Technical
            }
        } else {
            HistoryReportException.Technical
        }

    /**
     * Pro counterpart that works on ApiCallFailure rather than a raw Throwable. Here 403 means
     * IncorrectNumberplate, whereas the consumer mapping reads 403 as IncorrectVin, and only this
     * mapping gives 400 its own case.
     */
    @VisibleForTesting
    internal fun mapThrowableToProHistoryReportException(failure: ApiCallFailure): HistoryReportProException =
        if (failure is ApiCallFailure.Http) {
            when (failure.code) {
                400 -> HistoryReportProException.IncorrectParams
                403 -> HistoryReportProException.IncorrectNumberplate
                404 -> HistoryReportProException.VehicleNotFound
                else -> HistoryReportProException.TechnicalError
            }
        } else {
            HistoryReportProException.TechnicalError
        }

    /**
     * Returns the Retrofit Response as is, leaving status checks and exception handling to the
     * caller.
     */
    override suspend fun vehicleIdentification(numberplate: String): Response<VehicleResponse> =
        api.vehicleIdentification(numberplate)
}
