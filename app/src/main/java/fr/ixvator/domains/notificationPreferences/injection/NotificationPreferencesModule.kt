/*
 * Hilt module installed in the singleton component that binds the two notification preference use
 * case interfaces to their implementations, so anything injecting an interface receives the
 * matching Impl class.
 */
package fr.ixvator.domains.notificationPreferences.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.notificationPreferences.getnotificationpreferences.GetNotificationPreferencesUseCase
import fr.ixvator.domains.notificationPreferences.getnotificationpreferences.GetNotificationPreferencesUseCaseImpl
import fr.ixvator.domains.notificationPreferences.updatenotificationpreference.UpdateNotificationPreferenceUseCase
import fr.ixvator.domains.notificationPreferences.updatenotificationpreference.UpdateNotificationPreferenceUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface NotificationPreferencesModule {
    @Binds
    fun bindGetNotificationPreferencesUseCase(impl: GetNotificationPreferencesUseCaseImpl): GetNotificationPreferencesUseCase

    @Binds
    fun bindUpdateNotificationPreferenceUseCase(impl: UpdateNotificationPreferenceUseCaseImpl): UpdateNotificationPreferenceUseCase
}
