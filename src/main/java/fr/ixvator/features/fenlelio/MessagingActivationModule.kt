/*
 * Hilt module in the singleton component that binds MessagingActivationNavigatorImpl wherever a
 * MessagingActivationNavigator is injected.
 */
package fr.ixvator.features.fenlelio

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.messagingactivation.MessagingActivationNavigator

@Module
@InstallIn(SingletonComponent::class)
interface MessagingActivationModule {
    @Binds
    fun bindsNavigator( impl: MessagingActivationNavigatorImpl): MessagingActivationNavigator
}
