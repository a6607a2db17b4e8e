/*
 * Declares a check that decides, from optional numberplate attributes and a finition-version
 * request, whether to make the finition-version call.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import fr.ixvator.usecases.getvehiclefields.NumberplateAttributes
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersionRequest

internal interface ShouldCallVehicleFinitionVersionUseCase {
    suspend operator fun invoke(
        numberplateAttributes: NumberplateAttributes?,
        finitionVersionRequest: FinitionVersionRequest
    ): Boolean
}
