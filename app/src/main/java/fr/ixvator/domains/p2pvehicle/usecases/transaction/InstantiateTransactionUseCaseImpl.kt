/*
 * Starts a transaction for an agreement by passing the id and names to the repository and
 * returning its result unchanged.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class InstantiateTransactionUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository
) : InstantiateTransactionUseCase {
    /**
     * The repository's parameters are spelled firstname and lastname, so the named arguments
     * bridge the differing casing.
     */
    override suspend fun invoke(
        agreementId: String,
        firstName: String,
        lastName: String
    ): ResultOf<Unit, P2PVehicleError> = repository.instantiateTransaction(
        agreementId = agreementId,
        firstname = firstName,
        lastname = lastName
    )
}
