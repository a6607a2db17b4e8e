/*
 * Builds zero-argument callbacks that, when run, map the state's warranty type to an Int id and
 * pass it to onLabel. The three builders cover the same five types with separate id sets for
 * label, description and information text, and give null for any other type.
 */
package app.actions7

import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityState

// Each action passes the string resource matching the state's warranty type, or null for other types.
internal fun warrantyLabelAction(
    onLabel: (Int?) -> Unit,
    state: VehicleAvailabilityState,
): () -> Unit = {
    onLabel(
        when (state.warrantyType) {
            WarrantyType.MAXIMUM -> 2132088932
            WarrantyType.OPTIMUM -> 2132088934
            WarrantyType.OPTIMUM_V2 -> 2132088935
            WarrantyType.MAXIMUM_V2 -> 2132088933
            WarrantyType.ESSENTIAL -> 2132088931
            else -> null
        },
    )
}

/**
 * Same mapping as the label builder, using the description ids.
 */
internal fun warrantyDescriptionAction(
    onLabel: (Int?) -> Unit,
    state: VehicleAvailabilityState,
): () -> Unit = {
    onLabel(
        when (state.warrantyType) {
            WarrantyType.MAXIMUM -> 2132088927
            WarrantyType.OPTIMUM -> 2132088929
            WarrantyType.OPTIMUM_V2 -> 2132088930
            WarrantyType.MAXIMUM_V2 -> 2132088928
            WarrantyType.ESSENTIAL -> 2132088926
            else -> null
        },
    )
}

/**
 * Same mapping again with the information ids; each V2 type has its own id rather than sharing its
 * base type's.
 */
internal fun warrantyInformationAction(
    onLabel: (Int?) -> Unit,
    state: VehicleAvailabilityState,
): () -> Unit = {
    onLabel(
        when (state.warrantyType) {
            WarrantyType.MAXIMUM -> 2132088966
            WarrantyType.OPTIMUM -> 2132088968
            WarrantyType.OPTIMUM_V2 -> 2132088969
            WarrantyType.MAXIMUM_V2 -> 2132088967
            WarrantyType.ESSENTIAL -> 2132088965
            else -> null
        },
    )
}
