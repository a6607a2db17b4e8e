/*
 * Binds the flow's three navigator interfaces to their implementations in the navigation package.
 * Because the module is in SingletonComponent, any Hilt-injected class can receive them, including
 * code that only sees the interfaces.
 */
package fr.ixvator.features.obvenex.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.obvenex.CategorySelectionNavigator
import fr.ixvator.features.obvenex.ObveNexNavigator
import fr.ixvator.features.obvenex.ZalraRixCongratsNavigator
import fr.ixvator.features.obvenex.navigation.CategorySelectionNavigatorImpl
import fr.ixvator.features.obvenex.navigation.ObveNexNavigatorImpl
import fr.ixvator.features.obvenex.navigation.ZalraRixCongratsNavigatorImpl

@InstallIn(SingletonComponent::class)
@Module
abstract class ObveNexModule {

    /**
     * Internal limits this method to the Kotlin module, but Dagger still adds the binding to the
     * whole graph.
     */
    @Binds
    internal abstract fun bindCategorySelectionNavigator(
        categorySelectionNavigatorImpl: CategorySelectionNavigatorImpl
    ): CategorySelectionNavigator

    @Binds
    abstract fun bindObveNexNavigator(
        navigatorImpl: ObveNexNavigatorImpl
    ): ObveNexNavigator

    @Binds
    abstract fun bindCongratsNavigator(
        navigatorImpl: ZalraRixCongratsNavigatorImpl
    ): ZalraRixCongratsNavigator
}
