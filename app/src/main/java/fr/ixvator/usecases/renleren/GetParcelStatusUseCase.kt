/*
 * Looks up a parcel's status through the repository and converts both outcomes into use-case
 * types: a success keeps only the status field, run through toParcelStatus, and a failure goes
 * through mapToParcelException.
 */
package fr.ixvator.usecases.renleren

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.ParcelId
import fr.ixvator.repositories.renleren.RenleRenRepository
import fr.ixvator.usecases.renleren.exception.ParcelException
import fr.ixvator.usecases.renleren.exception.mapToParcelException
import fr.ixvator.usecases.renleren.mapping.toParcelStatus
import fr.ixvator.usecases.renleren.model.ParcelStatus
import javax.inject.Inject

class GetParcelStatusUseCase @Inject constructor(
    private val repository: RenleRenRepository
) {

    suspend operator fun invoke(parcelId: ParcelId): ResultOf<ParcelStatus, ParcelException> {
        // Unlike the label lookup, a success is rebuilt here because the repository value is not
        // itself a ParcelStatus.
        return when (val result = repository.getParcelStatus(parcelId)) {
            is ResultOf.Success -> ResultOf.Success(result.value.status.toParcelStatus())
            is ResultOf.Failure -> ResultOf.Failure(result.value.mapToParcelException())
        }
    }
}
