/*
 * Checks how a cancellation KPI response becomes a CancellationKpi through toProjectedKPI and then
 * toFilteredKpi. A sanction status of to_be_sanctioned gives SANCTION whatever the performance.
 * With an ok status, a good performance gives INFO and a bad one gives WARNING.
 */
package fr.ixvator.repositories.lanmetra

import app.parcel.model.MessageSeverity
import fr.ixvator.domains.purchase.models.CancellationKpi
import fr.ixvator.repositories.lanmetra.entities.CancellationKPIResponse
import fr.ixvator.repositories.lanmetra.entities.KpiResponse
import fr.ixvator.repositories.lanmetra.mappers.toProjectedKPI
import org.junit.Assert.assertEquals
import org.junit.Test

class CancellationKpiMapperTest {

    /**
     * Value and type are fixed at 87 and "sent", so only the two status strings vary between
     * cases.
     */
    private fun kpi(performance: String, sanction: String) =
        CancellationKPIResponse(KpiResponse(value = 87, type = "sent"), performance, sanction)
            .toProjectedKPI().toFilteredKpi()

    @Test
    fun `a sanction wins over the performance, which counts only when the status is ok`() {
        assertEquals(CancellationKpi(87, MessageSeverity.SANCTION), kpi("good", "to_be_sanctioned"))
        assertEquals(CancellationKpi(87, MessageSeverity.INFO), kpi("good", "ok"))
        assertEquals(CancellationKpi(87, MessageSeverity.WARNING), kpi("bad", "ok"))
    }
}
