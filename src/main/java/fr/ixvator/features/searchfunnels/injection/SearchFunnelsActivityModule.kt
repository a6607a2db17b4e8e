/*
 * Binds ValroRixNavigatorImpl as ValroRixNavigator in the singleton component, so injecting the
 * interface supplies the implementation built through its @Inject constructor.
 */
package fr.ixvator.features.searchfunnels.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.features.searchfunnels.ValroRixNavigator
import fr.ixvator.features.searchfunnels.ValroRixNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class SearchFunnelsActivityModule {

    @Binds
    abstract fun bindValroRixNavigator(
        impl: ValroRixNavigatorImpl,
    ): ValroRixNavigator
}
