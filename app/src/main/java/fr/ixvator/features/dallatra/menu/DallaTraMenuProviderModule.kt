/*
 * Tells Hilt to supply DallaTraVisibleMenuProvider.Factory wherever a MenuProviderFactory with the
 * VisibleMenuProviderFactory qualifier is requested in the activity-retained scope.
 */
package fr.ixvator.features.dallatra.menu

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal interface DallaTraMenuProviderModule {

    @Binds
    @VisibleMenuProviderFactory
    fun bindsVisibleMenuProviderFactory(
        impl: DallaTraVisibleMenuProvider.Factory
    ): MenuProviderFactory
}
