/*
 * Supplies view-model-scoped code with a Clock in the system default zone; the binding is
 * unscoped, so each injection calls the provider again.
 */
package fr.ixvator.libraries.messaging.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import java.time.Clock

@InstallIn(ViewModelComponent::class)
@Module
internal class MessagingDateModule {

    @Provides
    fun provideSystemClock(): Clock = Clock.systemDefaultZone()
}
