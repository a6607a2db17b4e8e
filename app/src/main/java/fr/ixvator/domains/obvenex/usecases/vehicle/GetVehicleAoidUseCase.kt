/*
 * Contract for a suspending lookup that returns a vehicle Aoid, or null.
 */
package fr.ixvator.domains.obvenex.usecases.vehicle

interface GetVehicleAoidUseCase {
    suspend operator fun invoke(): String?
}
