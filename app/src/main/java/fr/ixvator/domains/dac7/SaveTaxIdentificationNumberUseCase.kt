/*
 * Delegates saving a tax identification number to the DAC7 repository and returns its result
 * unchanged, with no validation of tin here.
 */
package fr.ixvator.domains.dac7

import fr.ixvator.domains.dac7.model.Dac7Error
import fr.ixvator.domains.dac7.repository.Dac7Repository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class SaveTaxIdentificationNumberUseCase @Inject constructor(
    private val dac7Repository: Dac7Repository
) {
    suspend operator fun invoke(tin: String): ResultOf<Unit, Dac7Error> =
        dac7Repository.saveTin(tin)
}
