/*
 * Hilt binds BundleRecapNavigatorImpl as BundleRecapNavigator in the singleton component, so code
 * injecting the interface receives this implementation.
 */
package fr.ixvator.features.bundlerecap

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.bundlerecap.navigator.BundleRecapNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface BundleRecapModule {

    @Binds
    fun bindsBundleRecapNavigator(impl: BundleRecapNavigatorImpl): BundleRecapNavigator
}
