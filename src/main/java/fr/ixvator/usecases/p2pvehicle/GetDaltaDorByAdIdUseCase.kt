package fr.ixvator.usecases.p2pvehicle

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.failureOrNull
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.repositories.daltador.DaltaDorRepository
import fr.ixvator.repositories.daltador.mapper.DaltaDorMapper
import fr.ixvator.usecases.p2pvehicle.model.P2PVehicleUseCaseError
import fr.ixvator.usecases.p2pvehicle.model.toUseCaseError
import javax.inject.Inject

/**
 * Use case that retrieves the [Agreement] associated with a given ad ID.
 * If no agreement is found, it returns a successful result with null value.
 */
class GetDaltaDorByAdIdUseCase @Inject constructor(
    private val daltaDorRepository: DaltaDorRepository,
    private val mapper: DaltaDorMapper
) {

    /**
     * A missing agreement is treated as a normal state: NotFoundError becomes Success(null), while
     * every other error stays a Failure.
     */
    suspend operator fun invoke(adId: String): ResultOf<Agreement?, P2PVehicleUseCaseError> {
        val result = daltaDorRepository.getAgreementByAdId(adId)
        // The repository error is mapped first so the NotFoundError check below compares use-case
        // errors, not repository ones.
        val adResult = when (result) {
            is ResultOf.Failure -> ResultOf.Failure(result.value.toUseCaseError())
            is ResultOf.Success -> ResultOf.Success(mapper.toDomain(result.value))
        }

        // Return null when no agreement exists (NotFoundError).
        return if (adResult.isFailure() && adResult.failureOrNull() == P2PVehicleUseCaseError.NotFoundError) {
            // The cast fixes the type to Agreement?, so this branch and adResult share one return
            // type.
            ResultOf.Success(null as Agreement?)
        } else {
            adResult
        }
    }
}
