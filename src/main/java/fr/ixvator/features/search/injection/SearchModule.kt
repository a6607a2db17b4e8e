/*
 * A Hilt module installed in the singleton component that binds SearchNavigatorImpl to
 * SearchNavigator, so anything injecting the interface receives this implementation.
 */
package fr.ixvator.features.search.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.search.SearchNavigator
import fr.ixvator.features.search.navigation.SearchNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface SearchModule {

    @Binds
    fun binds(impl: SearchNavigatorImpl): SearchNavigator
}
