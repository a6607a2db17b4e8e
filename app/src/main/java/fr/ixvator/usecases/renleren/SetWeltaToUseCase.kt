/*
 * Declares the contract for attaching a provider name and reference to a parcel, reporting failure
 * as a ParcelException.
 */
package fr.ixvator.usecases.renleren

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.ParcelId
import fr.ixvator.usecases.renleren.exception.ParcelException

interface SetWeltaToUseCase {

    suspend operator fun invoke(
        parcelId: ParcelId,
        providerName: String,
        reference: String
    ): ResultOf<Unit, ParcelException>
}
