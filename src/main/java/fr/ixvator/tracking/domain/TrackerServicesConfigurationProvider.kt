/*
 * Loads the tracking services configuration from the repository once, in the background on the IO
 * scope, and exposes it as a Deferred that callers await. If the repository fails or returns no
 * services, it reports a NullTrackingConfigurationException and completes with a built-in default
 * configuration instead.
 */
package fr.ixvator.tracking.domain

import androidx.annotation.VisibleForTesting
import dagger.Reusable
import fr.ixvator.libraries.dispatchers.IoScope
import fr.ixvator.libraries.trackingappsdataprovider.entities.ATInternetService
import fr.ixvator.libraries.trackingappsdataprovider.entities.TealiumService
import fr.ixvator.libraries.trackingappsdataprovider.entities.TrackingServices
import fr.ixvator.logger.logger
import fr.ixvator.repositories.trackingConfiguration.TrackingConfigurationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import javax.inject.Inject

@Reusable
class TrackerServicesConfigurationProvider @Inject constructor(
    @IoScope private val ioScope: CoroutineScope,
    private val trackingConfigurationRepository: TrackingConfigurationRepository,
) {

    /**
     * Started at construction, so every await shares this single load and the repository is not
     * queried again.
     */
    val trackingServices: Deferred<TrackingServices>

    init {
        trackingServices = ioScope.async {
            // A null at any step of this chain triggers the fallback: a failed result, or missing
            // tracking, value or services.
            trackingConfigurationRepository.get().getOrNull()?.tracking?.value?.services
                ?: run {
                    // Reported, not thrown, so loading still completes with the defaults.
                    logger.r(NullTrackingConfigurationException)
                    getDefaultConfiguration()
                }
        }
    }

    /**
     * Creates the tracking configuration object with the default values, used when the
     * tracking configuration can't be loaded from the repository.
     *
     * @return an instance of [TrackingServices] to use as the default one.
     */
    @VisibleForTesting
    internal fun getDefaultConfiguration(): TrackingServices {
        return TrackingServices(
            ATInternetService(
                ATInternetService.AtInternetConfiguration(
                    "required",
                    "logc412",
                    "logs1412",
                    620903,
                    true,
                    true,
                    "int",
                ),
                null,
                false,
            ),
            TealiumService(
                true,
                true,
                null,
            ),
        )
    }

    /**
     * A single shared instance, so it carries no details about each failure.
     */
    object NullTrackingConfigurationException : NullPointerException("Tracking configuration is null")
}
