/*
 * Fetches a pro's contract characteristics for a uuid and reduces a success to the isPiv flag,
 * passing failures on as errors.
 */
package fr.ixvator.usecases.realestatesalesproject

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.realestate.RealEstateRepository
import fr.ixvator.repositories.realestate.entities.pro.RealEstateProContractCharacteristicsError
import fr.ixvator.usecases.realestatesalesproject.mappers.toUseCaseException

import javax.inject.Inject

class IsRealEstateProHasPivContractUseCase @Inject constructor(
    private val repository: RealEstateRepository,
) {
    /**
     * isPiv == true turns both null and false into false.
     */
    suspend operator fun invoke(uuid: String): ResultOf<Boolean, RealEstateProContractCharacteristicsError> =
        repository.getProContractCharacteristics(uuid).fold(
            doOnSuccess = { ResultOf.Success(it.isPiv == true) },
            doOnFailure = { ResultOf.Failure(it.toUseCaseException()) },
        )
}
