/*
 * Sets up the Prebid Mobile SDK for the ADMAX host, but only when both remote config flags allow
 * AdMax initialization. Inside that gate it installs the exception logger, account id, host,
 * targeting domain and store URL, logging and geolocation sharing, then the application context,
 * and calls initAdmaxConfig last. If that init call throws IllegalStateException, the error is
 * reported instead of propagated.
 */
package fr.ixvator.libraries.pubinitializers

import android.app.Application
import fr.ixvator.config.entity.PubFeatureFlags
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.logger.logger
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams

object AdMaxWrapper {

    fun setup(application: Application, configuration: Configuration) {
        // Both flags must be true; if either is false, nothing is configured and the SDK stays
        // untouched.
        if (
            RemoteConfig[PubRemoteConfigs.PubAllowInitGamAndAdMaxSdk] &&
            RemoteConfig[PubRemoteConfigs.PubAllowInitAdMaxSdk]
        ) {
            PrebidMobile.setAdmaxExceptionLogger(AdmaxExceptionLogger())
            PrebidMobile.setPrebidServerAccountId(configuration.adMaxAccountId)
            PrebidMobile.setPrebidServerHost(Host.ADMAX)
            TargetingParams.setDomain("classifieds.example")
            TargetingParams.setStoreUrl(configuration.storeLink)
            PrebidMobile.setLoggingEnabled(PubFeatureFlags.PubEnableAdMaxLogging.isEnabled)
            PrebidMobile.setShareGeoLocation(true)

            PrebidMobile.setApplicationContext(application.applicationContext)

            try {
                PrebidMobile.initAdmaxConfig(application)
            } catch (e: IllegalStateException) {
                // Only IllegalStateException is caught, so setup returns normally after reporting
                // it; any other exception still propagates to the caller.
                logger.r(AdMaxInitException(e))
            }
        }
    }

    /**
     * Exception used to report AdMax exceptions to crash reporters.
     *
     * @param cause The cause of the exception.
     */
    private class AdMaxInitException(cause: Throwable) : Throwable(cause)
}
