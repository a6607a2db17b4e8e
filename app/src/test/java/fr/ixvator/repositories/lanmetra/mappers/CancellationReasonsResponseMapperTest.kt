/*
 * Checks toCancellationReasons: reasons come out in the order they were received, each reduced to
 * its slug and label, with the next modal dropped whether it was set or left at its default.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.repositories.lanmetra.entities.CancellationReasonResponse
import fr.ixvator.repositories.lanmetra.entities.CancellationReasonsResponse
import fr.ixvator.usecases.purchase.models.CancellationReason
import org.junit.Assert.assertEquals
import org.junit.Test

class CancellationReasonsResponseMapperTest {

    @Test
    fun keepsOrderAndPutsSlugAndLabelInPlace() {
        // nextModal is set on the first reason only; the expected CancellationReason has no place
        // for it either way.
        val response = CancellationReasonsResponse(
            reasons = listOf(
                CancellationReasonResponse(slug = "not_available", label = "Item no longer available", nextModal = "relist"),
                CancellationReasonResponse(slug = "buyer_request", label = "The buyer asked me"),
            ),
        )

        assertEquals(
            listOf(
                CancellationReason(slug = "not_available", label = "Item no longer available"),
                CancellationReason(slug = "buyer_request", label = "The buyer asked me"),
            ),
            response.toCancellationReasons(),
        )
    }
}
