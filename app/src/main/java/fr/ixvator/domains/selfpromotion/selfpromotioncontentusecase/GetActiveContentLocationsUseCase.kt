/*
 * Contract for fetching, in a suspending call, a list of LocationId values for active content.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import fr.ixvator.repositories.selfpromotion.LocationId

interface GetActiveContentLocationsUseCase {
    suspend operator fun invoke(): List<LocationId>
}
