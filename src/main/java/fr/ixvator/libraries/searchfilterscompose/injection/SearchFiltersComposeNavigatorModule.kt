/*
 * Hilt module that binds the SearchFiltersComposeNavigator interface to
 * SearchFiltersComposeNavigatorImpl in the application-wide singleton component.
 */
package fr.ixvator.libraries.searchfilterscompose.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.searchfilterscompose.SearchFiltersComposeNavigator
import fr.ixvator.libraries.searchfilterscompose.SearchFiltersComposeNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface SearchFiltersComposeNavigatorModule {

    @Binds
    fun bindNavigator(
        impl: SearchFiltersComposeNavigatorImpl
    ): SearchFiltersComposeNavigator
}
