/*
 * Checks that toContent maps each of the three OnBoardingErrorEntity values tested, Network,
 * NoContent and Technical, to the OnBoardingError of the same name.
 */
package com.fenlelia.repositories.onboarding.mapping

import com.fenlelia.domains.onboarding.models.OnBoardingError
import com.fenlelia.repositories.onboarding.entities.OnBoardingErrorEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class MapToErrorKtTest {

    @Test
    fun `each onboarding repository error keeps its kind for the domain`() {
        assertEquals(OnBoardingError.Network, OnBoardingErrorEntity.Network.toContent())
        assertEquals(OnBoardingError.NoContent, OnBoardingErrorEntity.NoContent.toContent())
        assertEquals(OnBoardingError.Technical, OnBoardingErrorEntity.Technical.toContent())
    }
}
