/*
 * Prefetches ad geofencing data for the user's current position, but only when geolocation consent
 * and a location permission are both present. invoke checks those two gates on the calling thread.
 * It then launches work on the IO scope that reads the user location, truncates latitude and
 * longitude to the allowed decimals and passes them to the geofencing repository. Success is
 * logged. A missing location goes to the failure handler, which logs and may call remove, and
 * remove clears the stored geofencing on the same IO scope.
 */
package fr.ixvator.usecases.prefetchpubgeofencing

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.common.utils.PermissionUtils
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.common.LatLng
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.dispatchers.Dispatcher.Type.IO
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pubgeofencing.PubGeofencingRepository
import fr.ixvator.repositories.publocation.PubLocationRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launchSilently

class PrefetchPubGeofencingUseCaseImpl @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    @Dispatcher(IO) private val ioScope: CoroutineScope,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val pubGeofencingRepository: PubGeofencingRepository,
    private val pubLocationRepository: PubLocationRepository
) : PrefetchPubGeofencingUseCase {

    override fun invoke() {
        // When a gate fails, nothing is launched, and the failure handler gets false so it can
        // remove stored geofencing if the remote flag allows it.
        if (!(consentManagementUseCase.isGeolocAllowed() && hasLocationPermission())) {
            prefetchPubGeofencingFailure(false)
            return
        }
        ioScope.launchSilently {
            geolocationResourceToResultOf(pubLocationRepository.getUserLocation())
                .onSuccess {
                    val logger = Logger.instance
                    if (logger.isLoggable(Logger.Priority.INFO)) {
                        logger.log(Logger.Priority.INFO, tag(), "Geofencing prefetch is complete !")
                    }
                }.onFailure {
                    // This uses the default true, so a missing location only logs and never
                    // removes the stored geofencing.
                    prefetchPubGeofencingFailure()
                }
        }
    }

    @VisibleForTesting
    internal suspend fun geolocationResourceToResultOf(geolocationResource: LatLng?): ResultOf<Boolean, PrefetchPubGeofencingUseCaseException> {
        // A null location becomes a Failure. Otherwise the repository's Boolean is wrapped in
        // Success whatever its value, so onSuccess runs for both true and false.
        return if (geolocationResource != null) {
            ResultOf.Success(pubGeofencingRepository.prefetchGeofencingForLatLng(getLegalCoord(geolocationResource.latitude), getLegalCoord(geolocationResource.longitude)))
        } else {
            ResultOf.Failure(PrefetchPubGeofencingUseCaseException("The user current location can't be established"))
        }
    }

    override fun remove() {
        ioScope.launchSilently {
            pubGeofencingRepository.removeGeofencingToSharedPrefs()
        }
    }

    @VisibleForTesting
    internal open class PrefetchPubGeofencingUseCaseException(message: String) : Exception(message)

    @VisibleForTesting
    internal class GeolocConsentNotAllowedException(message: String) : PrefetchPubGeofencingUseCaseException(message)

    // Truncates the coordinate down to the allowed number of decimals
    @VisibleForTesting
    internal fun getLegalCoord(originalCoord: Double): Float {
        /**
         * The BigDecimal keeps the double's exact binary value, and FLOOR then rounds toward
         * negative infinity. For example, 48.8566 becomes 48.85, while -2.3522 becomes -2.36
         * rather than -2.35. The result is converted to Float afterwards, so it may not hold the
         * decimal exactly.
         */
        return BigDecimal(originalCoord)
            .setScale(LEGAL_GEOFENCING_DECIMAL_NUMBER, RoundingMode.FLOOR)
            .toFloat()
    }

    fun hasLocationPermission(): Boolean =
        with(PermissionUtils) {
            // Either the fine or the coarse location permission is enough.
            hasPermission(applicationContext, ACCESS_FINE_LOCATION) || hasPermission(applicationContext, ACCESS_COARSE_LOCATION)
        }

    // Logs the failure and, when the remote config asks for it, removes the stored geofencing unless the user gave consent
    fun prefetchPubGeofencingFailure(userGaveConsent: Boolean = true) {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.INFO)) {
            logger.log(
                Logger.Priority.INFO,
                tag(),
                GeolocConsentNotAllowedException("Geofencing can't be prefetched, because pub geolocation is not allowed").asLog()
            )
        }
        // Removal needs the remote flag to be set and userGaveConsent to be false; within this
        // class, only the gate check in invoke passes false.
        if (RemoteConfig.repository.get(PubRemoteConfigs.PubDeleteUserGeolocOnPurpose) && !userGaveConsent) {
            remove()
        }
    }
}
