/*
 * Exposes the deposit location lookups as Singles: address suggestions, forward and reverse
 * geocoding, and city shapes. Both geocoding paths go through DepositLocationMapper. A response
 * missing a required field therefore makes the Single fail with IllegalArgumentException and emit
 * nothing. Shape lookups use the shape repository and ShapeMapper.
 */
package fr.ixvator.feature.newdeposit.usecase

import fr.ixvator.dalrotix.entities.DepositLocation
import fr.ixvator.locationmap.mappers.ShapeMapper
import fr.ixvator.locationmap.models.Shape
import fr.ixvator.repositories.newdeposit.repository.DepositLocationRepository
import fr.ixvator.repositories.shape.ShapeRepository

import io.reactivex.Single

import javax.inject.Inject

class DepositLocationUseCase @Inject constructor(
    private val depositLocationRepository: DepositLocationRepository,
    private val shapeRepository: ShapeRepository
) {

    /**
     * Null entries are dropped from the suggestions and their order is kept.
     */
    fun fetchSuggestions(query: String): Single<List<String>> {
        return depositLocationRepository
            .getLocationSuggestions(query)
            .map { it.filterNotNull() }
    }

    fun getGeoCodedLocation(address: String): Single<DepositLocation> {
        return depositLocationRepository
            .getGeoCodedLocation(address)
            .map { DepositLocationMapper.toDepositLocation(it) }
    }

    fun getReversedGeoCodedLocation(latitude: Double, longitude: Double): Single<DepositLocation> {
        return depositLocationRepository
            .getReversedGeoCodedLocation(latitude, longitude)
            .map { DepositLocationMapper.toDepositLocation(it) }
    }

    /**
     * The repository's value is destructured, and only its first component reaches ShapeMapper.
     */
    fun retrieveShape(city: String, zipCode: String): Single<List<Shape>> {
        return shapeRepository
            .retrieveShape(city, zipCode)
            .map { (shape) -> ShapeMapper.map(shape) }
    }
}
