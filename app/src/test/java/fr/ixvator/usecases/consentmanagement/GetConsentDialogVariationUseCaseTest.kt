package fr.ixvator.usecases.consentmanagement

import fr.ixvator.usecases.consentmanagement.GetConsentDialogVariationUseCase.Variation
import org.junit.Assert.assertEquals
import org.junit.Test

class GetConsentDialogVariationUseCaseTest {

    @Test
    fun `every dialog variation is drawn`() {
        val useCase = GetConsentDialogVariationUseCase()

        assertEquals(Variation.values().toSet(), List(400) { useCase() }.toSet())
    }
}
