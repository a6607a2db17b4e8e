package fr.ixvator.usecases.accountcompliancyusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultFailure
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultInformation

/**
 * That interface is a usecase to provide the account norlalio.
 */
interface AccountNorlalioUseCase {
    /**
     * Same signature as the repository, so an implementation can pass its result straight through.
     */
    suspend operator fun invoke():
        ResultOf<NorlalioResultInformation, NorlalioResultFailure>
}
