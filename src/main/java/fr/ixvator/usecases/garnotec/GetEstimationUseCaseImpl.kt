/*
 * Builds an estimation request by converting the domain models to repository entities and adding
 * fixed request constants, then maps the repository outcome back to a ResultOf of EstimationModel.
 * The property type is sent twice, once as an entity and once as a name, and room count and square
 * go out as strings. On failure only the wrapped throwable is kept.
 */
package fr.ixvator.usecases.garnotec

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.garnotec.GarnoTecRepository
import fr.ixvator.usecases.garnotec.mapper.toEstimationLocation
import fr.ixvator.usecases.garnotec.mapper.toEstimationModel
import fr.ixvator.usecases.garnotec.mapper.toOriginEntity
import fr.ixvator.usecases.garnotec.mapper.toPropertyTypeEntity
import fr.ixvator.usecases.garnotec.mapper.toPropertyTypeEntityName
import fr.ixvator.usecases.garnotec.mapper.toTemporalityEntity
import fr.ixvator.usecases.garnotec.model.EstimationModel
import fr.ixvator.usecases.garnotec.model.LocationModel
import fr.ixvator.usecases.garnotec.model.OriginModel
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel
import javax.inject.Inject

class GetEstimationUseCaseImpl @Inject constructor(
    private val garnoTecRepository: GarnoTecRepository
) : GetEstimationUseCase {

    /**
     * Nothing is validated here, so a zero or negative room count or square is forwarded as its
     * string, for example 0 becomes "0".
     */
    @Suppress("LongParameterList")
    override suspend operator fun invoke(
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
    ): ResultOf<EstimationModel, Throwable> =
        garnoTecRepository.getEstimationPros(
            userId,
            userName,
            email,
            listId,
            origin.toOriginEntity(),
            DEVICE_TYPE,
            LEAD_TYPE,
            PRO_TYPE,
            propertyType.toPropertyTypeEntity(),
            temporalityModel.toTemporalityEntity(),
            NB_PROS_IN_RESULT,
            location.toEstimationLocation(),
            numberOfRooms.toString(),
            square.toString(),
            propertyType.toPropertyTypeEntityName()
        )
            .fold(
                { ResultOf.Success(it.toEstimationModel()) },
                { ResultOf.Failure(it.throwable) }
            )

    /**
     * These values go out with every estimation request and do not depend on caller input.
     */
    private companion object {
        const val DEVICE_TYPE = "android"
        const val LEAD_TYPE = "pre-estimate"
        const val PRO_TYPE = "all"
        // Sent as an integer, unlike room count and square, which are converted to strings.
        const val NB_PROS_IN_RESULT = 3
    }
}
