/*
 * Fetches the label URL for a parcel from the repository. The raw id string is wrapped in a
 * ParcelId, a failure is converted into a ParcelException, and a success is passed through
 * unchanged.
 */
package fr.ixvator.usecases.renleren

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.RenleRenUrl
import fr.ixvator.p2pcore.models.ParcelId
import fr.ixvator.repositories.renleren.RenleRenRepository
import fr.ixvator.usecases.renleren.exception.ParcelException
import fr.ixvator.usecases.renleren.exception.mapToParcelException
import javax.inject.Inject

class GetParcelLabelUrlUseCase @Inject constructor(
    private val repository: RenleRenRepository
) {

    suspend operator fun invoke(parcelId: String): ResultOf<RenleRenUrl, ParcelException> {
        // A success is returned as the same object because its value already matches the declared
        // result type.
        return when (val result = repository.getParcelLabelUrl(ParcelId(parcelId))) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.mapToParcelException())
        }
    }
}
