/*
 * Turns a navigation StepResponse into a StepModel, or null when it lacks a title, a non-empty
 * questionsIds list or a known stepId. Helper text and sub-step are optional.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.navigation

import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.repositories.StepModel
import fr.ixvator.repositories.obvenex.api.mapper.toSubStep

internal fun StepResponse.toStepModel(): StepModel? {
    val title = title ?: return null
    // Helper body lines are joined with newlines, so ["a", "b"] becomes "a\nb"; a missing helper
    // or body gives an empty subtitle.
    val texts = helperText?.body?.joinToString(separator = "\n") ?: ""
    val questionsIds = questionsIds?.takeIf { it.isNotEmpty() } ?: return null
    val substep = subStep?.toSubStep()
    val step = when (stepId ?: return null) {
        StepIdResponse.AD_PARAMS -> MainStep.Criteria
        StepIdResponse.PRICE -> MainStep.Price
        StepIdResponse.DESCRIPTION -> MainStep.Description
        StepIdResponse.LOCATION -> MainStep.Location
        StepIdResponse.CONTACT -> MainStep.Contact
        StepIdResponse.IMAGES -> MainStep.Photos
        StepIdResponse.SHIPPING -> MainStep.Shipping
        StepIdResponse.SHIPPING_PRO -> MainStep.ShippingPro
        StepIdResponse.VEHICLE_P2P -> MainStep.VehicleP2P
        StepIdResponse.VARIATIONS -> MainStep.Variations
        // An UNKNOWN step is rejected just like a missing stepId.
        StepIdResponse.UNKNOWN -> return null
    }
    return StepModel(
        step = step,
        title = title,
        subtitle = texts,
        questionsIds = questionsIds,
        subStep = substep
    )
}
