/*
 * Binds the interstitial manager and metrics interfaces to their implementation classes in the
 * Hilt singleton component, so anything injecting an interface receives that implementation.
 */
package fr.ixvator.libraries.pubinterstitial.injections

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.pubinterstitial.CommonInterstitialManager
import fr.ixvator.libraries.pubinterstitial.CommonInterstitialManagerImpl
import fr.ixvator.libraries.pubinterstitial.InterstitialLibertyMetrics
import fr.ixvator.libraries.pubinterstitial.InterstitialLibertyMetricsImpl

@Module
@InstallIn(SingletonComponent::class)
interface PubCommonModule {

    @Binds
    fun bindCommonInterstitialManager(
        impl: CommonInterstitialManagerImpl
    ): CommonInterstitialManager

    @Binds
    fun bindInterstitialLibertyMetrics(
        impl: InterstitialLibertyMetricsImpl
    ): InterstitialLibertyMetrics
}
