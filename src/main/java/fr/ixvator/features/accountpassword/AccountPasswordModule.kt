/*
 * Tells Hilt to supply AccountPasswordNavigatorImpl wherever AccountPasswordNavigator is injected,
 * across the application-wide singleton component.
 */
package fr.ixvator.features.accountpassword

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface AccountPasswordModule {

    @Binds
    fun bindsNavigator(impl: AccountPasswordNavigatorImpl): AccountPasswordNavigator
}
