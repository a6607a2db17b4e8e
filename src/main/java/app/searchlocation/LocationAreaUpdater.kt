/*
 * Runs one device-location lookup for search, turns the point into an area, saves it through the
 * view model and, on success, updates items, navigation and selection. Failures are handled by
 * LocationError subtype, and any other error is recorded as an unknown location problem. The
 * pending flag on suggestionsState is raised before the lookup and cleared only after the outcome
 * is handled.
 */
package app.searchlocation

import app.welletra.CrashReporter
import app.logging.LogLevel
import app.logging.Logging
import fr.ixvator.core.search.LocationModel
import fr.ixvator.geolocation.LocationError
import kotlinx.coroutines.CoroutineScope

class LocationAreaUpdater(private val viewModel: SearchViewModel) {

    suspend fun update(scope: CoroutineScope) {
        // Flag the geolocation lookup as pending while it runs.
        viewModel.suggestionsState.value = viewModel.suggestionsState.value?.copy(geolocationPending = true)

        // The fold returns save's Result on success, so a failed save reaches the failure handling
        // below just as a failed lookup does.
        val result: Result<Long> = viewModel.locationRepository.locate()
            .map { latLng ->
                LocationModel.Area(latLng.latitude, latLng.longitude, viewModel.maxLocationCount, null)
            }
            .fold(
                onSuccess = { area ->
                    viewModel.save(
                        area.latitude,
                        area.longitude,
                        area.radius,
                        viewModel.searchRequest?.isLocationEnabled ?: false,
                    ).onFailure { error ->
                        val logger = Logging.logger
                        // A save failure is logged here only at debug level, and it is then
                        // recorded again by the else branch below because it is not a
                        // LocationError.
                        if (logger.isLoggable(LogLevel.DEBUG)) {
                            logger.log(LogLevel.DEBUG, CrashReporter.tagOf(scope), CrashReporter.stackTraceOf(error))
                        }
                    }.onSuccess {
                        // These updates run only after the save succeeds.
                        viewModel.locationItems.value = EmptyViewModel
                        viewModel.navigateBack.value =
                            ShowAroundMeRadius(viewModel.maxLocationCount, viewModel.distanceOptions)
                        viewModel.setSelectedArea(area)
                    }
                },
                onFailure = { Result.failure(it) },
            )

        result.onFailure { throwable ->
            if (throwable is LocationError) {
                // Every LocationError subtype first resets the location search, then gets its own
                // handling.
                viewModel.navigateBack.value = LocationSearchReset
                when (throwable) {
                    is LocationError.SettingsResolutionRequired -> {
                        viewModel.initialEventsState.value =
                            SettingsResolutionRequired(throwable.resolutionRequestCode, throwable.resolvableException)
                    }
                    is LocationError.SettingChangeUnavailable -> {
                        val logger = Logging.logger
                        if (logger.isLoggable(LogLevel.WARN)) {
                            logger.log(LogLevel.WARN, CrashReporter.tagOf(scope), "Setting change unavailable")
                        }
                    }
                    is LocationError.LocationUnavailable -> {
                        val logger = Logging.logger
                        if (logger.isLoggable(LogLevel.WARN)) {
                            logger.log(LogLevel.WARN, CrashReporter.tagOf(scope), "Location unavailable")
                        }
                        // Only the log is gated by level; the event is posted either way.
                        viewModel.locationUnavailableEvent.value = LocationUnavailableEvent
                    }
                    is LocationError.LocationUnknownError ->
                        CrashReporter.reporter().record(Throwable("an Unknown location occurred"))
                }
            } else {
                CrashReporter.reporter().record(Throwable("an Unknown location occurred"))
            }
        }

        // Through ?.copy, a null suggestionsState stays null rather than gaining a flag.
        viewModel.suggestionsState.value = viewModel.suggestionsState.value?.copy(geolocationPending = false)
    }
}
