/*
 * Declares the module-internal repository contract for the GarnoTec calls, with three suspending
 * operations: checking whether a user is a prospect, fetching estimation pros, and submitting an
 * estimation request with the selected pros. Only getEstimationPros reports its outcome through
 * its return type, a ResultOf holding either EstimationProsResponse or EstimationProsError.
 * requestProEstimation returns nothing, so callers get no value to inspect.
 */
package fr.ixvator.repositories.garnotec

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.garnotec.entity.LocationEntity
import fr.ixvator.repositories.garnotec.entity.OriginEntity
import fr.ixvator.repositories.garnotec.entity.ProRequest
import fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsRequest
import fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsResponse
import fr.ixvator.repositories.garnotec.entity.mapper.EstimationProsError

internal interface GarnoTecRepository {

    suspend fun isProspectUser(userId: String): Boolean

    /**
     * userId, userName, email and listId are nullable here, and temporality defaults to null so
     * callers may omit it; rooms and square are passed as strings.
     */
    suspend fun getEstimationPros(
        userId: String?,
        userName: String?,
        email: String?,
        listId: String?,
        origin: OriginEntity,
        device: String,
        leadType: String,
        proType: String,
        propertyTypeId: Int,
        temporality: String? = null,
        numberOfResults: Int,
        location: EstimationProsRequest.EstimationLocation,
        numberOfRooms: String,
        square: String,
        realEstateType: String,
    ): ResultOf<EstimationProsResponse, EstimationProsError>

    /**
     * Unlike getEstimationPros, this call takes non-null user details, with surface and roomCount
     * as Int and the three estimate bounds as Price values.
     */
    suspend fun requestProEstimation(
        name: String,
        email: String,
        surface: Int,
        roomCount: Int,
        estimatePrice: Price,
        estimateMinPrice: Price,
        estimateMaxPrice: Price,
        proSelection: List<ProRequest>,
        location: LocationEntity,
        temporality: String?,
        origin: OriginEntity,
        recommendationEventId: String,
        propertyType: Int,
        userPhone: String,
        userId: String
    )
}
