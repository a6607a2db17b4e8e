/*
 * Hilt module in the singleton component that supplies AdMediaNavigatorImpl wherever
 * AdMediaNavigator is injected.
 */
package fr.ixvator.libraries.adviewshared.media.activities.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.adview.navigation.AdMediaNavigator
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaNavigatorImpl

@InstallIn(SingletonComponent::class)
@Module
interface AdMediaModule {

    @Binds
    fun bindsNavigator(impl: AdMediaNavigatorImpl): AdMediaNavigator
}
