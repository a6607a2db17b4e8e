/*
 * Turns a server sub-step response into a domain sub-step model, giving null when it cannot be
 * mapped. The response-level function maps its type through the id-level function and returns null
 * whenever that gives null.
 */
package fr.ixvator.repositories.obvenex.api.mapper

import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.domains.obvenex.repositories.SubStepModel
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.SubStepIdResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.SubStepResponse

/**
 * Only a missing or unknown type drops the sub-step; missing question ids become an empty list,
 * unlike main steps.
 */
internal fun SubStepResponse.toSubStep(): SubStepModel? {
    // The early return inside the argument list exits before the constructor runs, so a model with
    // a null step is never built.
    return SubStepModel(
        step = type?.toSubStep() ?: return null,
        questionsIds = questionsIds.orEmpty()
    )
}

internal fun SubStepIdResponse.toSubStep(): Step? {
    return when (this) {
        SubStepIdResponse.BACKGROUND_REMOVAL -> SubStep.BackgroundRemoval
        SubStepIdResponse.HOLIDAY_IDENTIFICATION_NUMBER -> SubStep.HolidayIdentificationNumber
        SubStepIdResponse.VEHICLE_HISTORY_REPORT -> SubStep.VehicleHistoryReport
        SubStepIdResponse.UNKNOWN -> null
    }
}
