/*
 * Checks that the feedback-history error mapper keeps Network as Network and turns every other
 * listed repository error into Technical.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase.mapper

import fr.ixvator.repositories.trust.entity.TrustRepositoryError
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.GetFeedbackHistoryError
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorMapperTest {

    @Test
    fun `only a network failure stays a network error, the other repository errors are technical`() {
        assertEquals(GetFeedbackHistoryError.Network, TrustRepositoryError.Network.toError())
        // Technical, InconsistentData, Mapping and NotFound must all become Technical.
        listOf(TrustRepositoryError.Technical, TrustRepositoryError.InconsistentData, TrustRepositoryError.Mapping, TrustRepositoryError.NotFound)
            .forEach { assertEquals(GetFeedbackHistoryError.Technical, it.toError()) }
    }
}
