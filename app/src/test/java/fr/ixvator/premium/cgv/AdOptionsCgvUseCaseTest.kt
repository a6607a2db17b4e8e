/*
 * Checks that AdOptionsCgvUseCase picks its terms URL and text resources by isUserPart: true gives
 * the part pair, false the pro pair.
 */
package fr.ixvator.premium.cgv

import fr.ixvator.common.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

class AdOptionsCgvUseCaseTest {

    @Test
    fun `picks the terms of the user's kind`() {
        val part = AdOptionsCgvUseCase(isUserPart = true)
        assertEquals(R.string.commonandroid_cgv_url_part, part.cgvUrlId)
        assertEquals(fr.ixvator.premium.R.string.adoptions_cgv_part, part.cgvTextId)

        val pro = AdOptionsCgvUseCase(isUserPart = false)
        assertEquals(R.string.commonandroid_cgv_url_pro, pro.cgvUrlId)
        assertEquals(fr.ixvator.premium.R.string.adoptions_cgv_pro, pro.cgvTextId)
    }
}
