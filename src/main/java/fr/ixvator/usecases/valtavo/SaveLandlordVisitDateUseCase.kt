/*
 * Saves a landlord visit date through ValtaVoRepository: it converts the request to the
 * repository's request type, sends it, and converts any repository error into
 * SaveLandlordVisitDateError, so callers never handle repository-layer error types.
 */
package fr.ixvator.usecases.valtavo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.valtavo.ValtaVoRepository
import fr.ixvator.usecases.valtavo.mappers.toSaveLandlordVisitDateError
import fr.ixvator.usecases.valtavo.mappers.toSaveLandlordVisitDateRequestRepo
import fr.ixvator.usecases.valtavo.model.SaveLandlordVisitDateError
import fr.ixvator.usecases.valtavo.model.SaveLandlordVisitDateRequest

import javax.inject.Inject

class SaveLandlordVisitDateUseCase @Inject constructor(
    private val valtaVoRepository: ValtaVoRepository
) {
    /**
     * This is one suspending call with no retry and no stored state; the request is converted
     * before the repository call, and the error is converted after it returns.
     */
    suspend operator fun invoke(
        saveLandlordVisitDateRequest: SaveLandlordVisitDateRequest
    ): ResultOf<Unit, SaveLandlordVisitDateError> = valtaVoRepository.saveLandlordVisitDate(
        saveLandlordVisitDateRequestRepo = saveLandlordVisitDateRequest.toSaveLandlordVisitDateRequestRepo()
    ).mapError { postLandlordDateError -> postLandlordDateError.toSaveLandlordVisitDateError() }
}
