/*
 * Sets up the trust presence library by building a general trust configuration around an
 * authentication callback. That configuration is then wrapped in a presence configuration that
 * carries the presence API URL from the app configuration, and the library is initialised with the
 * result.
 */
package fr.ixvator.libraries.trustpresence

import android.content.Context
import com.fenlelia.trust.common.core.config.TrustAuthCallback
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.profile.core.presence.TrustPresence
import com.fenlelia.trust.profile.core.presence.TrustPresenceConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.libraries.applicationconfiguration.Configuration
import javax.inject.Inject

class TrustPresenceConfigHelper @Inject constructor(
    @ApplicationContext
    val context: Context,
    val configuration: Configuration,
    val authCallback: TrustAuthCallback,
) {

    /**
     * Connect to presence trust service.
     */
    fun connectToPresenceService() {
        // The order is required because the presence builder takes the finished TrustConfig as its
        // base.
        val trustConfig = initTrustConfig(authCallback)
        val trustPresenceConfig = initTrustPresenceConfig(trustConfig = trustConfig)
        TrustPresence.init(config = trustPresenceConfig)
    }

    /**
     * Trust config management for authCallback
     */
    fun initTrustConfig(authCallback: TrustAuthCallback): TrustConfig = TrustConfig.Builder
        .newBuilder()
        .authCallback(authCallback)
        .build(context)

    /**
     * Trust presence config management for presence api url
     */
    fun initTrustPresenceConfig(trustConfig: TrustConfig): TrustPresenceConfig = TrustPresenceConfig
        .Builder(config = trustConfig)
        .presenceApiUrl(configuration.trustPresenceApiUrl)
        .build()
}
