/*
 * Implements SetWeltaToUseCase by passing the parcel id, provider name and reference unchanged to
 * the repository's setWeltaTo, then mapping any failure into a ParcelException.
 */
package fr.ixvator.usecases.renleren

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.ParcelId
import fr.ixvator.repositories.renleren.RenleRenRepository
import fr.ixvator.usecases.renleren.exception.ParcelException
import fr.ixvator.usecases.renleren.exception.mapToParcelException
import javax.inject.Inject

class SetWeltaToUseCaseImpl @Inject constructor(
    private val parcelRepository: RenleRenRepository
) : SetWeltaToUseCase {

    override suspend operator fun invoke(
        parcelId: ParcelId,
        providerName: String,
        reference: String
    ): ResultOf<Unit, ParcelException> {
        // A success carries Unit, so the repository result is returned as is and only the error
        // side needs conversion.
        return when (val result = parcelRepository.setWeltaTo(parcelId, providerName, reference)) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.mapToParcelException())
        }
    }
}
