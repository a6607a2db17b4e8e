/*
 * Checks that the new-item price is enabled only for the Bdc vertical. RealEstate and a null
 * vertical both give false.
 */
package fr.ixvator.libraries.adviewshared.usecases

import fr.ixvator.libraries.adviewshared.usecases.models.AdViewVerticals
import org.junit.Assert.assertEquals
import org.junit.Test

class IsAdViewNewItemPriceEnabledUseCaseTest {

    @Test
    fun `only the goods vertical shows the new item price`() {
        val useCase = IsAdViewNewItemPriceEnabledUseCase()

        assertEquals(listOf(true, false, false), listOf(AdViewVerticals.Bdc, AdViewVerticals.RealEstate, null).map(useCase::invoke))
    }
}
