package fr.ixvator.features.synozo.ui.entities

import fr.ixvator.domains.synozo.models.VehicleCondition as VehicleConditionUC

/**
 * The vehicle conditions the seller can pick in the estimation form.
 */
enum class VehicleCondition {
    NEW,
    EXCELENT,
    GOOD,
    AVERAGE,
    BROKEN,
}

/**
 * The same condition for the match use case.
 */
fun VehicleCondition.toVehicleConditionUC(): VehicleConditionUC = VehicleConditionUC.valueOf(name)
