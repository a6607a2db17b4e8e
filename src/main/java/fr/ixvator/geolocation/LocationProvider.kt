/*
 * Finds the device position through Google Play services fused location and returns Result values
 * instead of throwing. locate first checks location settings, then reads the cached last location
 * within 10 seconds. When there is no cached location, it checks settings again and waits up to 10
 * seconds for a fresh update from requestSingleLocation. Every failure reaching locate or
 * getLatLng comes out as a LocationError subtype, with unknown throwables becoming
 * LocationUnknownError, while cancellation is rethrown. handleResolutionResult turns the activity
 * result of a settings resolution into PermissionGranted or PermissionDenied.
 */
package fr.ixvator.geolocation

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.location.Location
import android.os.Build
import android.os.Looper
import app.geolocation.ListenerRegistration
import app.geolocation.PermissionDenied
import app.geolocation.PermissionGranted
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import dagger.Lazy
import fr.ixvator.core.common.LatLng
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import reporting.CrashReporter
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.milliseconds

class LocationProvider(
    private val dispatcher: CoroutineDispatcher,
    private val fusedLocationProviderClient: Lazy<FusedLocationProviderClient>,
    private val settingsClient: Lazy<SettingsClient>
) {

    /**
     * Both requests are high accuracy with a 2000 ms interval and differ only in their update cap,
     * 1 versus 10.
     */
    private val singleUpdateRequest = createLocationRequest(numUpdates = 1)
    private val multiUpdateRequest = createLocationRequest(numUpdates = 10)
    /**
     * The settings check covers both requests, so a pass means the device settings allow either
     * one.
     */
    private val settingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(singleUpdateRequest)
        .addLocationRequest(multiUpdateRequest)
        .build()

    suspend fun locate(): Result<LatLng> = withContext(dispatcher) {
        // A null from withTimeoutOrNull means the cache read took over 10 s, and it is treated
        // like an empty cache so the fallback below still runs.
        val location = checkLocationSettings().fold(
            onSuccess = {
                withTimeoutOrNull(10_000.milliseconds) { getLastKnownLocation() }
                    ?: Result.failure(LocationError.LocationUnavailable())
            },
            onFailure = { Result.failure(it) }
        )

        location.fold(
            onSuccess = { Result.success(it) },
            onFailure = { error ->
                when (error) {
                    // No cached location: fall back to requesting fresh updates
                    is LocationError.LocationUnavailable -> {
                        // The empty cache is reported before the fallback, which re-checks
                        // settings and may wait another 10 s, so locate can take about 20 s plus
                        // both settings checks.
                        CrashReporter.get().recordException(error)
                        requestLocationUpdatesWithTimeout()
                    }
                    is LocationError -> Result.failure(error)
                    else -> Result.failure(LocationError.LocationUnknownError())
                }
            }
        ).map { LatLng(it.latitude, it.longitude) }
    }

    private suspend fun requestLocationUpdatesWithTimeout(): Result<Location> {
        val location = checkLocationSettings().fold(
            onSuccess = {
                withTimeoutOrNull(10_000.milliseconds) {
                    // The Result resumed through the continuation handed to ListenerRegistration
                    // becomes the value here; multiUpdateRequest allows up to 10 updates.
                    requestSingleLocation(
                        locationRequest = multiUpdateRequest,
                        smallestDisplacementMeters = null
                    )
                } ?: Result.failure(LocationError.LocationUnavailable())
            },
            onFailure = { Result.failure(it) }
        )

        return location.fold(
            onSuccess = { Result.success(it) },
            onFailure = { error ->
                if (error is LocationError) {
                    Result.failure(error)
                } else {
                    Result.failure(LocationError.LocationUnknownError())
                }
            }
        )
    }

    @Suppress("MagicNumber")
    private suspend fun checkLocationSettings(): Result<Unit> {
        val result = runCatching {
            settingsClient.get().checkLocationSettings(settingsRequest).await()
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                // Cancellation is rethrown before logging so the coroutine cancels instead of
                // turning it into a failed Result.
                throw throwable
            }
        }.onFailure { throwable ->
            logcat(LogPriority.ERROR) { "checkLocationSettings: error" }
            logcat(LogPriority.ERROR) { throwable.asLog() }
        }

        return result.fold(
            onSuccess = {
                logcat(LogPriority.INFO) { "checkLocationSettings: success" }
                Result.success(Unit)
            },
            onFailure = { throwable ->
                logcat(LogPriority.ERROR) { "checkLocationSettings: error" }
                logcat(LogPriority.ERROR) { throwable.asLog() }
                val apiException = throwable as? ApiException
                val error = if (apiException != null &&
                    apiException.statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE
                ) {
                    // The status code is checked before the resolvable case, so a
                    // ResolvableApiException with SETTINGS_CHANGE_UNAVAILABLE still maps here;
                    // other ApiExceptions that are not resolvable pass through unchanged.
                    LocationError.SettingChangeUnavailable()
                } else if (throwable is ResolvableApiException) {
                    // The kept exception and resolutionRequestCode 689 pair with
                    // handleResolutionResult, which accepts only that code.
                    LocationError.SettingsResolutionRequired(throwable)
                } else {
                    throwable
                }
                Result.failure(error)
            }
        )
    }

    private suspend fun getLastKnownLocation(): Result<Location> =
        runCatching {
            // A null cached location is thrown inside runCatching, so it returns as a
            // LocationUnavailable failure that locate answers with the update fallback.
            fusedLocationProviderClient.get().lastLocation.await()
                ?: throw LocationError.LocationUnavailable()
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                throw throwable
            }
        }.onFailure { throwable ->
            logcat(LogPriority.ERROR) { throwable.asLog() }
        }

    private suspend fun requestSingleLocation(
        locationRequest: LocationRequest,
        smallestDisplacementMeters: Float?
    ): Result<Location> {
        // use closes the registration on every exit from the block, including resume, exception
        // and cancellation.
        val listenerRegistration = ListenerRegistration(
            fusedLocationClient = fusedLocationProviderClient.get(),
            smallestDisplacementMeters = smallestDisplacementMeters
        )
        return listenerRegistration.use {
            suspendCancellableCoroutine<Result<Location>> { cont ->
                try {
                    // The listener gets the continuation before updates are requested, so a
                    // delivered location has a continuation to resume.
                    listenerRegistration.setListener(cont)
                    // Callbacks run on the main looper, whatever thread this coroutine is on.
                    fusedLocationProviderClient.get().requestLocationUpdates(
                        /* request = */locationRequest,
                        /* locationListener = */listenerRegistration,
                        /* looper = */Looper.getMainLooper()
                    )
                } catch (exception: Exception) {
                    // A synchronous throw, such as a SecurityException without location
                    // permission, resumes with a failure instead of leaving the coroutine
                    // suspended.
                    cont.resume(Result.failure(exception))
                }
            }
        }
    }

    /**
     * Skips the cache read of locate and goes straight to fresh updates, without switching to
     * dispatcher.
     */
    suspend fun getLatLng(): Result<LatLng> {
        val location = requestLocationUpdatesWithTimeout()

        return location.map { LatLng(it.latitude, it.longitude) }
    }

    fun handleResolutionResult(requestCode: Int, resultCode: Int): Result<Any> {
        // Same request code as SettingsResolutionRequired.resolutionRequestCode
        if (requestCode == 689) {
            // Any result code other than RESULT_CANCELED or RESULT_OK falls through to the
            // unknown-result failure.
            when (resultCode) {
                RESULT_CANCELED -> return Result.success(PermissionDenied)
                RESULT_OK -> return Result.success(PermissionGranted)
            }
            return Result.failure(Throwable("Unknown Result code"))
        }
        return Result.failure(Throwable("Unknown request code"))
    }

    @Suppress("MagicNumber")
    private fun createLocationRequest(numUpdates: Int): LocationRequest {
        // Android S and later use LocationRequest.Builder, and older versions use create with
        // setters, giving the same priority, 2000 ms interval and update cap.
        val locationRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000L)
                .setMaxUpdates(numUpdates)
                .build()
        } else {
            LocationRequest.create()
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(numUpdates)
                .setInterval(2000L)
        }
        return locationRequest
    }
}
