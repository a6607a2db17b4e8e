package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.repositories.lanmetra.entities.CancellationReasonResponse
import fr.ixvator.repositories.lanmetra.entities.CancellationReasonsResponse
import fr.ixvator.usecases.purchase.models.CancellationReason
import org.junit.Assert.assertEquals
import org.junit.Test

class CancellationReasonsResponseMapperTest {

    @Test
    fun `each reason keeps its slug and label in the response order`() {
        val response = CancellationReasonsResponse(
            reasons = listOf(
                CancellationReasonResponse(slug = "not_available", label = "Item no longer available"),
                CancellationReasonResponse(slug = "other", label = "Other", nextModal = "details"),
            ),
        )

        assertEquals(
            listOf(CancellationReason("not_available", "Item no longer available"), CancellationReason("other", "Other")),
            response.toCancellationReasons(),
        )
    }
}
