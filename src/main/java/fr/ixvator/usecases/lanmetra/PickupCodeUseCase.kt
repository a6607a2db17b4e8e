/*
 * Reads and checks a purchase's pickup code through the repository, with errors passed through as
 * plain Throwable.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.usecases.lanmetra.model.PickupCode
import javax.inject.Inject

class PickupCodeUseCase @Inject constructor(
    private val repository: LanmeTraRepository,
) {
    suspend fun get(purchaseId: String): ResultOf<PickupCode, Throwable> {
        // Only the pickupCode field of the repository value is kept, wrapped in the PickupCode
        // model.
        return when (val result = repository.getPickupCode(purchaseId)) {
            is ResultOf.Success -> ResultOf.Success(
                PickupCode(
                    code = result.value.pickupCode,
                ),
            )

            is ResultOf.Failure -> ResultOf.Failure(result.value)
        }
    }

    /**
     * Passes the raw code string on; the Boolean result comes straight from the repository.
     */
    suspend fun validate(purchaseId: String, pickupCode: PickupCode): ResultOf<Boolean, Throwable> {
        return repository.validatePickupCode(purchaseId, pickupCode.code)
    }
}
