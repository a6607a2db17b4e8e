/*
 * Hilt module that, in the singleton component, satisfies every TrustAuthCallback request with
 * LbcPresenceAuthCallback.
 */
package fr.ixvator.libraries.trustpresence.injection

import com.fenlelia.trust.common.core.config.TrustAuthCallback
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.trustpresence.LbcPresenceAuthCallback

@InstallIn(SingletonComponent::class)
@Module
abstract class TrustPresenceModule {

    @Binds
    abstract fun providesTrustAuthCallback(
        lbcPresenceAuthCallback: LbcPresenceAuthCallback
    ): TrustAuthCallback
}
