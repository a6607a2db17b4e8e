/*
 * Wraps each Argus API call in runBaseResult, then passes the result through
 * reportJsonDecodingError and mapErrorBaseResult, so errors come back as ApiFailure,
 * VehicleDataFailure or Throwable depending on the method. History report calls also turn the
 * response body into a report, either through mapHistoryReport or by hand. The numberplate lookup
 * reads the raw Response status itself instead of relying only on the error mapping. The class
 * keeps no state besides the injected service.
 */
package argus

import app.base3.ApiFailure
import app.base3.BadRequest
import app.base3.DefaultError
import app.base3.Forbidden
import app.base3.NoContent
import app.base3.NotFound
import app.base3.UnknownError
import app.failure.VehicleDataFailure
import app.mapping.mapHistoryReport
import app.mapping.mapNumberplateAttributes
import app.mapping.toApiFailure
import app.mapping.toVehicleDataFailure
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.result.HttpError
import app.result.mapErrorBaseResult
import app.result.reportJsonDecodingError
import app.result.runBaseResult
import app.vehicle2.VehicleHistoryReport
import app.vehicle2.VehicleVersionInfo
import app.vehicle.mapper.VehicleVersionMapper
import fr.ixvator.domains.vehicleargus.entities.VehicleVersionInfoRequest
import fr.ixvator.repositories.argus.api.ArgusApiService
import fr.ixvator.repositories.argus.entities.HistoryReportProInsertRequest
import fr.ixvator.repositories.argus.entities.HistoryReportRequest
import fr.ixvator.repositories.argus.entities.HistoryReportRequestInsertion
import fr.ixvator.repositories.argus.entities.HistoryReportResponse
import fr.ixvator.repositories.argus.entities.RequestForHistoryReportParam
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Calls the Argus API and turns its responses and failures into outcomes.
 */
class ArgusRepositoryImpl @Inject constructor(
    private val argusApiService: ArgusApiService,
) {

    /**
     * Uses the same service method as createHistoryReport, but the request body carries the ad id
     * instead of an email.
     */
    suspend fun insertHistoryReport(
        adId: Long,
        reference: String,
        password: String,
    ) = runBaseResult {
        argusApiService.createHistoryReport(
            HistoryReportRequestInsertion(adId, reference, password),
        )
    }.reportJsonDecodingError(HistoryReportResponse::class)
        .mapErrorBaseResult { it.toApiFailure() }
        .mapHistoryReport()

    /**
     * Runs the same chain as insertHistoryReport; only the request body differs, carrying
     * reference, password and email.
     */
    suspend fun createHistoryReport(
        reference: String,
        password: String,
        email: String,
    ) = runBaseResult {
        argusApiService.createHistoryReport(
            HistoryReportRequest(
                reference,
                password,
                email,
            ),
        )
    }.reportJsonDecodingError(HistoryReportResponse::class)
        .mapErrorBaseResult { it.toApiFailure() }
        .mapHistoryReport()

    /**
     * Maps errors by hand instead of through toApiFailure, and builds the report model itself
     * instead of using mapHistoryReport.
     */
    suspend fun createHistoryReportForPro(
        userId: Long,
    ): Outcome<VehicleHistoryReport, ApiFailure> {
        val request = HistoryReportProInsertRequest(userId)
        val base = runBaseResult {
            argusApiService.createHistoryReportForPro(request)
        }.reportJsonDecodingError(HistoryReportResponse::class)
            .mapErrorBaseResult { error ->
                // Only 400, 403 and 404 get their own failure, anything else is unknown
                when (error) {
                    is HttpError -> when (error.status.code) {
                        // For example, a 500 status or any non-HTTP error becomes UnknownError.
                        HTTP_400 -> BadRequest
                        HTTP_403 -> Forbidden
                        HTTP_404 -> NotFound
                        else -> UnknownError
                    }
                    else -> UnknownError
                }
            }
        // A failure from the call stage keeps its mapped error and is wrapped again as this
        // function's Failure.
        return when (base) {
            is Success -> {
                try {
                    val body = base.value
                    // requireNotNull throws IllegalArgumentException when the public URL, private
                    // URL or reference is null. The catch below turns that into UnknownError, so a
                    // body with any missing field never yields a report.
                    val model = VehicleHistoryReport(
                        requireNotNull(body.publicUrl),
                        requireNotNull(body.privateUrl),
                        requireNotNull(body.reference),
                    )
                    Success(model)
                } catch (e: Throwable) {
                    Failure(UnknownError)
                }
            }
            is Failure -> Failure(base.error)
        }
    }

    /**
     * The service's getFields takes brand, model code, then year, while this function takes year
     * first. Keep that order in mind when changing the call.
     */
    suspend fun getNumberplateAttributes(
        year: Int,
        brand: String,
        modelCode: String,
    ) = when (
        val base = runBaseResult {
            argusApiService.getFields(brand, modelCode, year)
        }.reportJsonDecodingError(Response::class)
            .mapErrorBaseResult { it.toVehicleDataFailure() }
    ) {
        is Success -> {
            try {
                val response = base.value
                // Only a 200 status with a non-null body yields attributes. A 204 becomes
                // NoContent, and any other status, such as 500, becomes DefaultError(null), as
                // does a 200 with a null body.
                when (response.code()) {
                    HTTP_200 -> {
                        val body = response.body()
                        if (body != null) {
                            Success(body).mapNumberplateAttributes()
                        } else {
                            Failure(DefaultError(null))
                        }
                    }
                    HTTP_204 -> Failure(NoContent)
                    else -> Failure(DefaultError(null))
                }
            } catch (e: Throwable) {
                // Exceptions from reading the body or mapping the attributes also become
                // DefaultError(null).
                Failure(DefaultError(null))
            }
        }
        is Failure -> base
    }

    suspend fun getVehicleVersionInfo(
        request: VehicleVersionInfoRequest,
    ): Outcome<VehicleVersionInfo, VehicleDataFailure> {
        val remote = runBaseResult {
            // The mapping to version options runs inside the runBaseResult block, so it is handled
            // together with the API call rather than after it.
            VehicleVersionMapper.toVersionOptions(argusApiService.getVehicleVersionInfo(request))
        }
        return remote.reportJsonDecodingError(VehicleVersionInfo::class)
            .mapErrorBaseResult { it.toVehicleDataFailure() }
    }

    suspend fun requestHistoryReport(
        reference: String,
    ): Outcome<Unit, ApiFailure> {
        // reference.toLong() runs inside the block, so a non-numeric reference such as "A12"
        // throws NumberFormatException there, before any request is sent.
        return runBaseResult {
            argusApiService.requestForHistoryReport(
                RequestForHistoryReportParam(
                    reference.toLong(),
                ),
            )
        }.reportJsonDecodingError(Unit::class)
            .mapErrorBaseResult { it.toApiFailure() }
    }

    suspend fun updateVisibility(
        reference: String,
        isVisible: Boolean,
    ): Outcome<Unit, Throwable> {
        // Unlike the ApiFailure methods, errors here are handed back as Throwable through
        // toThrowable.
        return runBaseResult {
            argusApiService.updateVisibility(
                reference,
                isVisible,
            )
        }.reportJsonDecodingError(Unit::class)
            .mapErrorBaseResult { it.toThrowable() }
    }

    suspend fun validateHistoryReport(
        adId: Long,
        isValid: Boolean,
    ): Outcome<Unit, Throwable> {
        return runBaseResult {
            val response = argusApiService.validateHistoryReport(adId, isValid)
            // An unsuccessful HTTP status counts as a failure
            if (!response.isSuccessful) {
                // For example, a 409 response is thrown here as an HttpException carrying that
                // response. Without this check, the block would finish with Unit and count as
                // success.
                throw HttpException(response)
            }
        }
            .reportJsonDecodingError(Unit::class)
            .mapErrorBaseResult { it.toThrowable() }
    }

    /**
     * These status codes are used only for comparisons inside this class.
     */
    companion object {
        private const val HTTP_200 = 200
        private const val HTTP_204 = 204
        private const val HTTP_400 = 400
        private const val HTTP_403 = 403
        private const val HTTP_404 = 404
    }
}
