package fr.ixvator.usecases.purchase.uc.pickupcode

import fr.ixvator.usecases.purchase.models.PickupCodeResult
import fr.ixvator.usecases.purchase.models.PickupCodeValidationResult
import fr.ixvator.usecases.purchase.repositories.PickupCodeRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidatePickupCodeUseCaseTest {

    @Test
    fun `the buyer's code is validated as a purchase code for that purchase`() = runBlocking {
        val asked = mutableListOf<List<String>>()
        val repository = object : PickupCodeRepository {
            override suspend fun getPickupCode(purchaseId: String): PickupCodeResult = throw UnsupportedOperationException()
            override suspend fun validatePickupCode(pickupCode: String, type: String, purchaseId: String) =
                PickupCodeValidationResult.PickupCodeInvalidForValidation.also { asked += listOf(pickupCode, type, purchaseId) }
        }

        assertEquals(PickupCodeValidationResult.PickupCodeInvalidForValidation, ValidatePickupCodeUseCase(repository)("4821", "purchase-9"))
        assertEquals(listOf(listOf("4821", "purchase", "purchase-9")), asked)
    }
}
