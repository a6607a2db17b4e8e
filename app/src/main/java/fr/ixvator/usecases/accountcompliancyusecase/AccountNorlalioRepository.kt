package fr.ixvator.usecases.accountcompliancyusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultFailure
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultInformation

/**
 * Repository to get the account norlalio data.
 */
interface AccountNorlalioRepository {

    /**
     * Returns the norlalio data or a typed failure, as a value instead of an exception.
     */
    suspend operator fun invoke():
        ResultOf<NorlalioResultInformation, NorlalioResultFailure>
}
