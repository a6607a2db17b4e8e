package fr.ixvator.domains.discoveryp2pvehicle.repository

import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import fr.ixvator.domains.discoveryp2pvehicle.model.SpotlightError
import fr.ixvator.domains.discoveryp2pvehicle.model.Step
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Interface that serves as single access point for vehicle spotlight data.
 *
 * All types returned are defined in [fr.ixvator.domains.discoveryp2pvehicle.model].
 *
 * All errors are reported as [SpotlightError].
 *
 */
interface DiscoveryP2PVehicleRepository {

    /**
     * Gets a vehicle spotlight.
     *
     * @return a Successful [ResultOf] with the [Spotlight] filled in or an error if failed.
     *
     */
    suspend fun getSpotlight(): ResultOf<Spotlight, SpotlightError>

    /**
     * A spotlight is hidden per list id and step, so hiding one step leaves other steps of the
     * same listing visible.
     */
    suspend fun isSpotlightHidden(listId: String, step: Step): ResultOf<Boolean, SpotlightError>

    /**
     * Uses the same list id and step pair that isSpotlightHidden checks.
     */
    suspend fun hideSpotlight(listId: String, step: Step): ResultOf<Unit, SpotlightError>
}
