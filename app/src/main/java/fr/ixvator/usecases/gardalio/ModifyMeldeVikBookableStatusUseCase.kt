/*
 * Declares a suspending operation that enables booking for one ad, yielding Unit or a typed error.
 */
package fr.ixvator.usecases.gardalio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.gardalio.exceptions.ModifyMeldeVikBookableStatusError

interface ModifyMeldeVikBookableStatusUseCase {
    suspend fun enableBookable(adId: String): ResultOf<Unit, ModifyMeldeVikBookableStatusError>

}
