/*
 * Contract for requesting an estimation from optional user and listing identifiers plus origin,
 * temporality, location, room count, square and property type, with the outcome carried in a
 * ResultOf.
 */
package fr.ixvator.usecases.garnotec

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.garnotec.model.EstimationModel
import fr.ixvator.usecases.garnotec.model.LocationModel
import fr.ixvator.usecases.garnotec.model.OriginModel
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel

interface GetEstimationUseCase {

    /**
     * The identifiers are nullable, while every property field is required.
     */
    @Suppress("LongParameterList")
    suspend operator fun invoke(
        userId: String?,
        userName: String?,
        email: String?,
        listId: String?,
        origin: OriginModel,
        temporalityModel: TemporalityModel,
        location: LocationModel,
        numberOfRooms: Int,
        square: Int,
        propertyType: PropertyTypeModel
    ): ResultOf<EstimationModel, Throwable>
}
