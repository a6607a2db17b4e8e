/*
 * Holds one reusable composable lambda that draws ConfirmVehicleAvailabilityScreen with no
 * arguments.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.confirm

import androidx.compose.runtime.Composable

public object `ComposableSingletons$ConfirmVehicleAvailabilityFragmentKt` {
    internal var `lambda-1`: @Composable () -> Unit = {
        ConfirmVehicleAvailabilityScreen()
    }
}
