/*
 * Checks GetCancellationKpiUseCaseImpl against a stub repository that returns a preset result and
 * records each purchase id it is asked for. A success comes back as the bare CancellationKpi,
 * while a NotEligibleToSanctions failure becomes null rather than an error.
 */
package fr.ixvator.domains.purchase.uc

import app.parcel.model.MessageSeverity
import fr.ixvator.domains.purchase.models.CancellationKpi
import fr.ixvator.domains.purchase.models.CancellationKpiException
import fr.ixvator.domains.purchase.repositories.CancellationKpiRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetCancellationKpiUseCaseImplTest {

    private val asked = mutableListOf<String>()

    private fun useCase(result: ResultOf<CancellationKpi, CancellationKpiException>) =
        GetCancellationKpiUseCaseImpl(object : CancellationKpiRepository {
            // also appends the id as the preset result is returned, so asked grows by one per
            // call.
            override suspend fun getProjectedSanctionStatusAfterCancellation(purchaseId: String) = result.also { asked += purchaseId }
        })

    @Test
    fun `the projected sanction of cancelling the purchase is given, none when the seller is not concerned`() = runBlocking {
        val kpi = CancellationKpi(validatedOrdersPercentage = 92, projectedSanctionStatus = MessageSeverity.WARNING)

        assertEquals(kpi, useCase(ResultOf.Success(kpi))("p1"))
        assertEquals(listOf("p1"), asked)
        // The failure is not passed on; the use case returns null for it.
        assertNull(useCase(ResultOf.Failure(CancellationKpiException.NotEligibleToSanctions))("p1"))
    }
}
