/*
 * Binds two menu sources in the activity-retained scope, each behind its own qualifier, so
 * injection sites choose hidden or visible quit behaviour.
 */
package fr.ixvator.features.login.menu

import androidx.core.view.MenuProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal interface LoginMenuProviderModule {

    @InvisibleMenuProvider
    @Binds
    fun bindsInvisibleMenuProvider(impl: InvisibleMenu): MenuProvider

    /**
     * The assisted factory is exposed only as the plain MenuProviderFactory interface.
     */
    @VisibleMenuProviderFactory
    @Binds
    fun bindsVisibleMenuProviderFactory(impl: VisibleMenuProvider.Factory): MenuProviderFactory
}
