/*
 * Declares the suspending calls of the argus vehicle service in three result styles: a nullable
 * response, a ResultOf carrying a typed failure, or a raw Retrofit Response.
 */
package fr.ixvator.repositories.argus.repository

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.argus.api.NumberplateAttributesResponse
import fr.ixvator.repositories.argus.entities.FinitionVersionRequest
import fr.ixvator.repositories.argus.entities.FinitionVersionResponse
import fr.ixvator.repositories.argus.entities.HistoryReportResponse
import fr.ixvator.repositories.argus.entities.VehicleRelatedInfosReponse
import fr.ixvator.repositories.argus.entities.VehicleResponse
import fr.ixvator.repositories.argus.exception.HistoryReportException
import fr.ixvator.repositories.argus.exception.HistoryReportProException
import fr.ixvator.repositories.argus.exception.VehicleRelatedInfoException
import retrofit2.Response

/**
 * Vehicle data from the argus service: fields read from a number plate, trim and version, related
 * infos and history reports. ArgusRepositoryImpl answers it through the API.
 */
interface ArgusRepository {
    /**
     * Unlike the ResultOf calls, this result carries no failure type, only a nullable response.
     */
    suspend fun getFieldsValuesFromNumberplate(numberplate: String, userType: String, subcategoryId: Int): NumberplateAttributesResponse?

    suspend fun getFinitionVersion(finitionVersionRequest: FinitionVersionRequest): FinitionVersionResponse?

    suspend fun getVehicleRelatedInfos(aoid: String, brand: String?, model: String?, year: String): ResultOf<VehicleRelatedInfosReponse, VehicleRelatedInfoException>

    /**
     * Two overloads build a history report: this one from numberplate, VIN and mileage, the next
     * from a listId with numberplate and VIN; both fail with HistoryReportException.
     */
    suspend fun createHistoryReport(numberplate: String, vin: String, mileage: String): ResultOf<HistoryReportResponse, HistoryReportException>

    suspend fun createHistoryReport(listId: Long, numberplate: String, vin: String): ResultOf<HistoryReportResponse, HistoryReportException>

    /**
     * The pro variant needs only the listId and fails with its own exception type.
     */
    suspend fun createHistoryReportForPro(listId: Long): ResultOf<HistoryReportResponse, HistoryReportProException>

    /**
     * Like updateVisibility, this takes a display flag and fails with any Throwable; the listId is
     * a Long here but a String there.
     */
    suspend fun validateHistoryReport(listId: Long, display: Boolean): ResultOf<Unit, Throwable>

    suspend fun requestForHistoryReport(listId: String): ResultOf<Unit, HistoryReportException>

    suspend fun updateVisibility(listId: String, display: Boolean): ResultOf<Unit, Throwable>

    /**
     * The Response itself is returned, so checking status and body is left to the caller.
     */
    suspend fun vehicleIdentification(numberplate: String): Response<VehicleResponse>
}
