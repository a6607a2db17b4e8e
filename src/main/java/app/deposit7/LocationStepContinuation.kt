/*
 * Decides the location step from the stored location answer, either skipping forward, opening the
 * Location step, or showing an empty location form.
 */
package app.deposit7

import app.deposit.state.LoadedLocationState
import obvenex.navigation2.NavigationEvent
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import kotlinx.coroutines.flow.update

private suspend fun DynamicFormViewModel.updateLocationStep() {
    addressRepository.readLocationAnswer()?.let {
        if (!isLocationAvailable()) {
            handleEvent(NavigationEvent.Next)
        } else if (!preferences.runSuspend()) {
            navigationCoordinator.navigateToStep(MainStep.Location)
        } else {
            handleEvent(NavigationEvent.Next)
        }
    } ?: stepState.update {
        LoadedLocationState(
            "",
            locationFieldsFactory.create(null),
            getLocationMode(),
            LocationError2.INVALID_ADDRESS
        )
    }
}
