/*
 * Declares a suspend, invocable contract that takes a FinitionVersion and returns nothing.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersion

interface InjectVehicleFinitionVersionUseCase {
    suspend operator fun invoke(finitionVersion: FinitionVersion)
}
