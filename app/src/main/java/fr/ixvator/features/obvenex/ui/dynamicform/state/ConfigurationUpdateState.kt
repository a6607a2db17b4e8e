/*
 * Tells the form whether configuration changed: None for no change, otherwise the updated vehicle
 * finition version it carries.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersion

sealed interface ConfigurationUpdateState {
    data object None : ConfigurationUpdateState
    data class VehicleFinitionVersionUpdated(val finitionVersion: FinitionVersion) :
        ConfigurationUpdateState
}
