/*
 * Tests how the transformer maps a cancellation kpi and the cancel state to UI data. DEFAULT
 * severity shows as Info and SANCTION as Sanction. A missing kpi falls back to Info with no
 * description, and the cancel state passes through unchanged.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel

import app.parcel.model.MessageSeverity
import fr.ixvator.domains.purchase.models.CancellationKpi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CancellationKpiUIDataTransformerImplTest {
    private val transformer = CancellationKpiUIDataTransformerImpl(
        object : ExtraFieldStringProvider {
            // The fake ignores the string id and joins the format arguments. A description of 80
            // therefore shows the kpi value is the only argument passed.
            override fun getString(id: Int, vararg formatArgs: Any) = formatArgs.joinToString()
        }
    )

    @Test
    fun `default shows as info, a sanction as sanction, no kpi falls back to info`() {
        val default = transformer(CancellationKpi(80, MessageSeverity.DEFAULT), PurchaseCanceledStated.Idle)
        assertEquals(SanctionUIState.Info, default.sanctionUIState)
        assertEquals("80", default.description)
        val sanction = transformer(CancellationKpi(10, MessageSeverity.SANCTION), PurchaseCanceledStated.Idle)
        assertEquals(SanctionUIState.Sanction, sanction.sanctionUIState)
        // With no kpi, the Loading state must still be carried through.
        val none = transformer(null, PurchaseCanceledStated.Loading)
        assertEquals(SanctionUIState.Info, none.sanctionUIState)
        assertNull(none.description)
        assertEquals(PurchaseCanceledStated.Loading, none.canceledStated)
    }
}
