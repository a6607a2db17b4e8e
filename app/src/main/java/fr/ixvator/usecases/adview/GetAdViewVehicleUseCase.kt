/*
 * Fetches vehicle info from ArgusRepository and maps it to AdViewVehicle, returning null rather
 * than an error on failure.
 */
package fr.ixvator.usecases.adview

import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.argus.repository.ArgusRepository
import javax.inject.Inject

class GetAdViewVehicleUseCase @Inject constructor(
    private val repository: ArgusRepository
) {
    suspend operator fun invoke(
        aoid: String?,
        brand: String?,
        model: String?,
        year: String?
    ): AdViewVehicle? {
        // Brand and model may be null, but without aoid or year no request is made at all.
        if (aoid == null || year == null) return null
        return repository.getVehicleRelatedInfos(aoid, brand, model, year)
            .successOrNull()
            ?.toAdViewVehicle()
    }
}
