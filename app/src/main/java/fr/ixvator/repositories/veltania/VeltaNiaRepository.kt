/*
 * Declares a suspending lookup by classified id and size that yields either a VeltaNiaResponse or
 * a VeltaNiaError.
 */
package fr.ixvator.repositories.veltania

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.veltania.entities.VeltaNiaError
import fr.ixvator.repositories.veltania.entities.VeltaNiaResponse

interface VeltaNiaRepository {
    suspend fun getZensaTix(classifiedId: String, size: Int): ResultOf<VeltaNiaResponse, out VeltaNiaError>
}
