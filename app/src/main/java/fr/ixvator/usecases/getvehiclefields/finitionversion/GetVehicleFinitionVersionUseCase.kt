/*
 * Maps a domain FinitionVersionRequest to the repository request type, fetches finitions and
 * versions from ArgusRepository, and converts the response with toFinitionVersion. The mapping
 * needs exactly one of the car, moto or utility models. Otherwise it throws
 * IllegalArgumentException before any repository call. Exceptions from the repository are not
 * caught.
 */
package fr.ixvator.usecases.getvehiclefields.finitionversion

import fr.ixvator.repositories.argus.repository.ArgusRepository
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersion
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersionRequest

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

/**
 * Get finition version for the given vehicle model request.
 */
class GetVehicleFinitionVersionUseCase @Inject constructor(
    private val argusRepository: ArgusRepository,
) {

    suspend operator fun invoke(finitionVersionRequest: FinitionVersionRequest): FinitionVersion {
        val finitionVersionRequestRepo = finitionVersionRequest.toFinitionVersionRequestRepo()
        val finitionVersionResponse = argusRepository.getFinitionVersion(finitionVersionRequestRepo)
        return finitionVersionResponse.toFinitionVersion()
    }
}

@VisibleForTesting
fun FinitionVersionRequest.toFinitionVersionRequestRepo(): fr.ixvator.repositories.argus.entities.FinitionVersionRequest {
    val modelCount = listOf(argusCarModel, argusMotoModel, argusUtilityModel).filterNotNull().size
    // Example: if car and moto are both set, the count is 2 and the mapping throws; if all three
    // are null, the count is 0 and it also throws.
    return if (modelCount == 1) {
        // All three model fields are passed on, so the repository request also carries the two
        // null ones.
        fr.ixvator.repositories.argus.entities.FinitionVersionRequest(regdate, argusCarModel, argusMotoModel, argusUtilityModel)
    } else {
        throw IllegalArgumentException(
            "Exactly one non-null 'model' attribute must be provided " +
                "('argusCarModel' = $argusCarModel ; " +
                "'argusMotoModel = $argusMotoModel ; " +
                "'argusUtilityModel' = $argusUtilityModel)"
        )
    }
}
