/*
 * Checks that the estimation banner variant for a date follows the day of year plus one, wrapping
 * over the enum entries with modulo.
 */
package fr.ixvator.usecases.garnotec

import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class GetEstimationBannerVariantUseCaseImplTest {

    private val useCase = GetEstimationBannerVariantUseCaseImpl()

    @Test
    fun `variant rotates by day of year offset by one`() {
        val variants = GarnoTecBannerVariant.entries

        // 1 January is day 1, so index 2 modulo the entry count is expected, and 2 January moves
        // on to index 3.
        assertEquals(variants[2 % variants.size], useCase(LocalDate.of(2025, 1, 1)))
        assertEquals(variants[3 % variants.size], useCase(LocalDate.of(2025, 1, 2)))
    }
}
