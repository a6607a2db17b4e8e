/*
 * Hilt module binding the navigator interface to its implementation in the singleton component.
 */
package fr.ixvator.features.scopeunauthorized

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ScopeUnauthorizedModule {

    /**
     * Any injection of ScopeUnauthorizedNavigator receives ScopeUnauthorizedNavigatorImpl.
     */
    @Binds
    fun bindsNavigator(impl: ScopeUnauthorizedNavigatorImpl): ScopeUnauthorizedNavigator

}
