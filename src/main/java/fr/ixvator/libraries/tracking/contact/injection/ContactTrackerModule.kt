/*
 * Declares Hilt bindings that make each contact and messaging tracker interface injectable by
 * mapping it to its concrete implementation. Dagger generates the module code from the abstract
 * functions, so no function here is called directly. Installing it in the singleton component
 * makes these bindings available to every injection site in the application.
 */
package fr.ixvator.libraries.tracking.contact.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.tracking.contact.ContactTracker
import fr.ixvator.libraries.tracking.contact.ContactTrackerImpl
import fr.ixvator.libraries.tracking.contact.MessagingConversationTracker
import fr.ixvator.libraries.tracking.contact.MessagingConversationTrackerImpl
import fr.ixvator.libraries.tracking.contact.MessagingListingTracker
import fr.ixvator.libraries.tracking.contact.MessagingListingTrackerImpl
import fr.ixvator.libraries.tracking.contact.MessagingNotificationTracker
import fr.ixvator.libraries.tracking.contact.MessagingNotificationTrackerImpl
import fr.ixvator.libraries.tracking.contact.MessagingTracker
import fr.ixvator.libraries.tracking.contact.MessagingTrackerImpl
import fr.ixvator.libraries.tracking.contact.NotificationPreferencesTracker
import fr.ixvator.libraries.tracking.contact.NotificationPreferencesTrackerImpl
import fr.ixvator.libraries.tracking.contact.SystemMessageTracker
import fr.ixvator.libraries.tracking.contact.SystemMessageTrackerImpl

@Module
@InstallIn(SingletonComponent::class)
interface ContactTrackerModule {

    /**
     * Each binding's parameter type must implement the interface it returns, or Dagger rejects the
     * module at build time.
     */
    @Binds
    fun bindContactTracker(impl: ContactTrackerImpl): ContactTracker

    @Binds
    fun bindConversationTracker(impl: MessagingConversationTrackerImpl): MessagingConversationTracker

    @Binds
    fun bindMessagingListingTracker(impl: MessagingListingTrackerImpl): MessagingListingTracker

    @Binds
    fun bindMessagingNotificationTracker(impl: MessagingNotificationTrackerImpl): MessagingNotificationTracker

    @Binds
    fun bindMessagingTracker(impl: MessagingTrackerImpl): MessagingTracker

    @Binds
    fun bindNotificationPreferencesTracker(impl: NotificationPreferencesTrackerImpl): NotificationPreferencesTracker

    @Binds
    fun bindSystemMessageTracker(impl: SystemMessageTrackerImpl): SystemMessageTracker
}
