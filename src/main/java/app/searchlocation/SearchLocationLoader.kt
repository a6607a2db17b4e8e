/*
 * Maps an integer case to one suspending step of the location picker view model, using that
 * owner's channels, repository, lists and loading state. Cases 2 and 4 save the owner's selected
 * locations, and cases 3, 5 and 6 apply the selection. Any other index, including a negative one,
 * collects the location flow.
 */
package app.searchlocation

import app.logging.CrashReporter
import kotlinx.coroutines.flow.collectLatest

/** Runs one of the location picker's suspending actions, chosen by [caseIndex]. */
class SearchLocationLoader(
    private val caseIndex: Int,
    private val owner: LocationPickerViewModel
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> loadRecentLocations()
            1 -> {
                owner.pendingAreaChannel.send(AreaRequested)
            }
            2 -> owner.saveLocations(owner.selectedLocations)
            3 -> owner.applySelection()
            4 -> owner.saveLocations(owner.selectedLocations)
            5 -> owner.applySelection()
            6 -> owner.applySelection()
            else -> owner.locationFlow.collectLatest { location ->
                owner.swap()
                owner.pendingSectionChannel.send(location)
            }
        }
    }

    /**
     * On success, the owner's added-locations list is cleared and refilled, and the loading state
     * becomes LocationsLoaded. On failure, the error is only reported and both stay unchanged.
     */
    private suspend fun loadRecentLocations() {
        val cachedLocations = owner.addedLocations
        owner.selectedLocationsRepository.fetchRecentLocations()
            .onSuccess {
                cachedLocations.clear()
                cachedLocations.addAll(it)
                owner.loadingState.value = LocationsLoaded(it)
            }
            .onFailure { CrashReporter.get().report(it) }
    }
}
