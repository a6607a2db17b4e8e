/*
 * Sends estimation requests through GarnoTecApiService and decides how each failure is reported.
 * Two functions build a request object from flat arguments, run the call inside runCatching and
 * pass the result to toOutcomeOrRethrow with a mapper that picks the error. The third returns a
 * plain Boolean and throws instead of producing an Outcome.
 */
package app.estimation2

import app.errors4.EstimationError
import app.outcome.Outcome
import fr.ixvator.core.Price
import fr.ixvator.repositories.garnotec.GarnoTecApiService
import fr.ixvator.repositories.garnotec.GarnoTecRepositoryImpl
import fr.ixvator.repositories.garnotec.entity.LeadTypeEntity
import fr.ixvator.repositories.garnotec.entity.LocationEntity
import fr.ixvator.repositories.garnotec.entity.OriginEntity
import fr.ixvator.repositories.garnotec.entity.ProEstimationRequest
import fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsRequest
import fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsResponse
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class EstimationRepository(
    private val estimationService: GarnoTecApiService
) {

    /**
     * The listing details rooms, square and realEstateType are not request fields of their own;
     * they go into estimationParams under the keys rooms, square and real_estate_type. Every
     * caught failure is wrapped in EstimationError.
     */
    suspend fun fetchEstimationPros(
        address: String,
        city: String,
        postcode: String,
        country: String,
        origin: OriginEntity,
        ownerType: String,
        buildingType: String,
        heating: String,
        yearBuilt: Int,
        energy: String,
        floor: Int,
        location: EstimationProsRequest.EstimationLocation,
        rooms: String,
        square: String,
        realEstateType: String
    ): Outcome<EstimationProsResponse> = runCatching {
        estimationService.getEstimationPros(
            EstimationProsRequest(
                address = address,
                city = city,
                postcode = postcode,
                country = country,
                origin = origin,
                ownerType = ownerType,
                buildingType = buildingType,
                heating = heating,
                yearBuilt = yearBuilt,
                energy = energy,
                floor = floor,
                location = location,
                estimationParams = mapOf("rooms" to rooms, "square" to square, "real_estate_type" to realEstateType)
            )
        )
    }.toOutcomeOrRethrow(EstimationProsResponse::class) { throwable ->
        EstimationError(throwable)
    }

    /**
     * Arguments reach ProEstimationRequest by position, so their order there matters: rooms is
     * passed before surface, although this function takes surface first.
     */
    suspend fun sendProEstimation(
        email: String,
        phone: String,
        surface: Int,
        rooms: Int,
        price: Price,
        minPrice: Price,
        maxPrice: Price,
        photos: java.util.ArrayList<String>,
        location: LocationEntity,
        address: String,
        origin: OriginEntity,
        contactName: String,
        floor: Int,
        buildingYear: String,
        notes: String
    ): Outcome<Unit> = runCatching {
        // Each request is tagged as a PRE_ESTIMATE lead with the fixed platform value android.
        estimationService.requestProEstimation(
            ProEstimationRequest(
                email,
                phone,
                rooms,
                surface,
                LeadTypeEntity.PRE_ESTIMATE,
                origin,
                price,
                minPrice,
                maxPrice,
                photos,
                location,
                address,
                contactName,
                "android",
                floor,
                buildingYear,
                notes
            )
        )
    }.toOutcomeOrRethrow(Unit::class) { throwable ->
        // Only HTTP failures are turned into backend errors; anything else is passed on as is.
        if (throwable is HttpException) {
            GarnoTecRepositoryImpl.BackendException.from(throwable)
        } else {
            throwable
        }
    }

    /**
     * Unlike the two functions above, this returns the flag directly and throws on failure, so
     * callers must catch whatever BackendException.from produces.
     */
    suspend fun fetchUserDidEstimation(userId: String): Boolean = try {
        estimationService.userDidGarnoTec(userId).didEstimation
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // Any other exception, not only an HttpException, is converted here, unlike in
        // sendProEstimation.
        throw GarnoTecRepositoryImpl.BackendException.from(error)
    }
}
