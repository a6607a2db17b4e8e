/*
 * Converts a TrackerConfigurationResponse into a TrackerConfiguration, or null. invoke runs the
 * conversion on the injected dispatcher and turns any exception from the chain of private
 * extension mappers into a logged null. Each mapper calls the next for nested objects and uses
 * requireNotNull on mandatory fields, so one missing required field discards the whole
 * configuration.
 */
package fr.ixvator.repositories.trackingConfiguration.mappers

import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.dispatchers.DefaultDispatcher
import fr.ixvator.libraries.trackingappsdataprovider.entities.ATInternetService
import fr.ixvator.libraries.trackingappsdataprovider.entities.TealiumService
import fr.ixvator.libraries.trackingappsdataprovider.entities.TrackerConfiguration
import fr.ixvator.libraries.trackingappsdataprovider.entities.TrackingScope
import fr.ixvator.libraries.trackingappsdataprovider.entities.TrackingServices
import fr.ixvator.libraries.trackingappsdataprovider.entities.response.ATInternetServiceResponse
import fr.ixvator.libraries.trackingappsdataprovider.entities.response.TealiumServiceResponse
import fr.ixvator.libraries.trackingappsdataprovider.entities.response.TrackerConfigurationResponse
import fr.ixvator.libraries.trackingappsdataprovider.entities.response.TrackingScopeResponse
import fr.ixvator.logger.logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class TrackingConfigurationMapper @Inject constructor(
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * Returns null without mapping or switching dispatcher when value() on the response gives
     * null.
     */
    suspend operator fun invoke(
        trackerConfigurationResponse: TrackerConfigurationResponse
    ): TrackerConfiguration? = trackerConfigurationResponse.value()?.let {
        withContext(dispatcher) {
            // Catches every exception from the mapping, such as IllegalArgumentException from
            // requireNotNull or NumberFormatException from toInt, hands it to logger.r and yields
            // null.
            runCatching {
                trackerConfigurationResponse.toTrackerConfiguration()
            }.onFailure {
                logger.r(it)
            }.getOrNull()
        }
    }

    /**
     * Throws rather than returning null when tracking or any field it requires is missing.
     */
    @VisibleForTesting
    fun TrackerConfigurationResponse.toTrackerConfiguration() = TrackerConfiguration(
        tracking = requireNotNull(tracking?.toTrackerConfigurationTracking())
    )

    /**
     * Both services are mandatory, so a null AT Internet or Tealium response throws; checksum is
     * copied unchecked.
     */
    private fun TrackerConfigurationResponse.TrackerConfigurationTrackingResponse.toTrackerConfigurationTracking() =
        TrackerConfiguration.TrackerConfigurationTracking(
            value = TrackerConfiguration.TrackerConfigurationValue(
                services = TrackingServices(
                    atInternetService = requireNotNull(value?.services?.atInternetService?.toAtInternetService()),
                    tealiumService = requireNotNull(value?.services?.tealiumService?.toTealiumService())
                )
            ),
            checksum = checksum
        )

    /**
     * Null entries in paths are dropped and a missing list becomes empty, e.g. ["/a", null] gives
     * ["/a"].
     */
    private fun TrackingScopeResponse.toTrackingScope() =
        TrackingScope(
            eventNamePrefix = requireNotNull(eventNamePrefix),
            paths = paths?.filterNotNull().orEmpty()
        )

    private fun ATInternetServiceResponse.toAtInternetService() = ATInternetService(
        configuration = requireNotNull(config?.toAtInternetConfiguration()),
        inclusionScopes = inclusionScopes?.filterNotNull()?.map {
            it.toTrackingScope()
        },
        isEnabled = requireNotNull(isEnabled)
    )

    private fun ATInternetServiceResponse.AtInternetConfigurationResponse.toAtInternetConfiguration() =
        ATInternetService.AtInternetConfiguration(
            storage = requireNotNull(storage),
            log = requireNotNull(log),
            logSsl = requireNotNull(logSSL),
            site = requireNotNull(site).toInt(),
            secure = requireNotNull(secure),
            enableBackgroundTask = requireNotNull(enableBackgroundTask),
            downloadSource = requireNotNull(downloadSource)
        )

    private fun TealiumServiceResponse.toTealiumService() = TealiumService(
        isEnabled = requireNotNull(isEnabled),
        isSmartTagEnabled = requireNotNull(isSmartTagEnabled),
        exclusionScopes = exclusionScopes?.filterNotNull()?.map {
            it.toTrackingScope()
        }
    )
}
