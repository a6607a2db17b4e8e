package fr.ixvator.usecases.accountcompliancyusecase.internal

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountcompliancyusecase.AccountNorlalioRepository
import fr.ixvator.usecases.accountcompliancyusecase.AccountNorlalioUseCase
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultFailure
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultInformation
import javax.inject.Inject

/**
 * Hands the norlalio lookup straight to the repository, adding no mapping or checks of its own.
 */
class AccountNorlalioUseCaseImpl @Inject constructor(
    private val repository: AccountNorlalioRepository,
) : AccountNorlalioUseCase {
    /**
     * Success and failure both come unchanged from the repository call.
     */
    override suspend fun invoke(): ResultOf<NorlalioResultInformation, NorlalioResultFailure> =
        repository()
}
