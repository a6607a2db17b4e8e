/*
 * Tests the extension functions that map a history report repository result into the use-case
 * report or error. Complete responses copy their three fields by name. Repository errors keep
 * their kind, and a response with a missing field becomes a technical failure in both the regular
 * and the pro mapping.
 */
package fr.ixvator.usecases.vehiclehistoryreport

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.argus.entities.HistoryReportResponse
import fr.ixvator.repositories.argus.exception.HistoryReportException
import fr.ixvator.repositories.argus.exception.HistoryReportProException
import fr.ixvator.usecases.vehiclehistoryreport.entities.VehicleHistoryReport
import fr.ixvator.usecases.vehiclehistoryreport.entities.VehicleHistoryReportException
import fr.ixvator.usecases.vehiclehistoryreport.entities.VehicleHistoryReportProException
import org.junit.Assert.assertEquals
import org.junit.Test

class VehicleHistoryReportUseCaseKtTest {

    @Test
    fun `a complete response becomes the report and a repository error keeps its kind`() {
        val response: ResultOf<HistoryReportResponse, HistoryReportException> =
            ResultOf.Success(HistoryReportResponse(publicUrl = "https://p", privateUrl = "https://q", reference = "R1"))
        val error: ResultOf<HistoryReportResponse, HistoryReportException> =
            ResultOf.Failure(HistoryReportException.IncorrectVin)

        assertEquals(
            ResultOf.Success(VehicleHistoryReport(privateUrl = "https://q", publicUrl = "https://p", reference = "R1")),
            response.toVehicleHistoryReport(),
        )
        // IncorrectVin from the repository becomes the use-case IncorrectVin.
        assertEquals(ResultOf.Failure(VehicleHistoryReportException.IncorrectVin), error.toVehicleHistoryReport())
    }

    @Test
    fun `a response missing a field is a technical failure`() {
        // A null private URL is enough to make the response incomplete.
        val partial = HistoryReportResponse(publicUrl = "https://p", privateUrl = null, reference = "R1")

        assertEquals(
            ResultOf.Failure(VehicleHistoryReportException.Technical),
            ResultOf.Success(partial).toVehicleHistoryReport(),
        )
        // The pro mapping reports the same incomplete response with its own TechnicalError type.
        assertEquals(
            ResultOf.Failure(VehicleHistoryReportProException.TechnicalError),
            ResultOf.Success(partial).toProVehicleHistoryReport(),
        )
    }
}
