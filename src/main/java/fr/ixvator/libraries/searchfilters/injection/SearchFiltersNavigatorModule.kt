/*
 * Makes Hilt supply SearchFiltersNavigatorImpl wherever a SearchFiltersNavigator is injected in
 * the SingletonComponent.
 */
package fr.ixvator.libraries.searchfilters.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.searchfilters.SearchFiltersNavigator
import fr.ixvator.libraries.searchfilters.SearchFiltersNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface SearchFiltersNavigatorModule {

    /**
     * No scope annotation is set here, so whether the instance is reused depends on the
     * implementation class.
     */
    @Binds
    fun bindNavigator(impl: SearchFiltersNavigatorImpl): SearchFiltersNavigator
}
