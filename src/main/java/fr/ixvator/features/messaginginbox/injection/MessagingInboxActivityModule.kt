/*
 * Lets inbox screens in an activity depend only on the navigator interface, while Hilt supplies
 * MessagingInboxNavigatorImpl wherever MessagingInboxNavigator is injected.
 */
package fr.ixvator.features.messaginginbox.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import fr.ixvator.features.messaginginbox.navigation.MessagingInboxNavigator
import fr.ixvator.features.messaginginbox.navigation.MessagingInboxNavigatorImpl

/**
 * Binds the inbox navigator in the activity component.
 */
@Module
@InstallIn(ActivityComponent::class)
interface MessagingInboxActivityModule {
    /**
     * Binds needs an abstract method; its name does not matter, only its parameter and return
     * types.
     */
    @Binds
    fun bind(impl: MessagingInboxNavigatorImpl): MessagingInboxNavigator
}
