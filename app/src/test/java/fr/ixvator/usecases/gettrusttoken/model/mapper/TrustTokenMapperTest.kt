/*
 * Checks mapToError for trust tokens: Mapping and InconsistentData both become InconsistentData,
 * Network stays Network and NotFound becomes Technical.
 */
package fr.ixvator.usecases.gettrusttoken.model.mapper

import fr.ixvator.repositories.trust.entity.TrustRepositoryError
import fr.ixvator.usecases.gettrusttoken.model.TrustTokenError
import org.junit.Assert.assertEquals
import org.junit.Test

class TrustTokenMapperTest {

    @Test
    fun `a mapping failure is inconsistent data, a network failure stays one and a missing token is technical`() {
        assertEquals(TrustTokenError.InconsistentData, mapToError(TrustRepositoryError.Mapping))
        assertEquals(TrustTokenError.InconsistentData, mapToError(TrustRepositoryError.InconsistentData))
        assertEquals(TrustTokenError.Network, mapToError(TrustRepositoryError.Network))
        // A missing token has no error kind of its own and is reported as Technical.
        assertEquals(TrustTokenError.Technical, mapToError(TrustRepositoryError.NotFound))
    }
}
