package fr.ixvator.repositories.synozo.internal.mappers

import fr.ixvator.domains.synozo.models.SaleForecast as DomainSaleForecast
import org.junit.Assert.assertEquals
import org.junit.Test

class SaleForecastMapperTest {

    @Test
    fun `each domain forecast maps to the repository forecast of the same meaning`() {
        val domain = DomainSaleForecast.values().toList()
        assertEquals(domain.map { it.name }, domain.map { it.toSaleForecastRepo().name })
    }
}
