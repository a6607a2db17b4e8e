/*
 * Binds the navigator interface to its implementation in the app-wide Hilt component, so any
 * injection of the interface receives a MessagingPlaceholderNavigatorImpl.
 */
package fr.ixvator.features.messagingplaceholder.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.messagingplaceholder.MessagingPlaceholderNavigator
import fr.ixvator.features.messagingplaceholder.navigation.MessagingPlaceholderNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface MessagingPlaceholderModule {

    @Binds
    fun bindNavigator(impl: MessagingPlaceholderNavigatorImpl): MessagingPlaceholderNavigator
}
