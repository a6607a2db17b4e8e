package fr.ixvator.libraries.accountcore.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.accountcore.tracking.AccountCreationTracker
import fr.ixvator.libraries.accountcore.tracking.AccountCreationTrackerImpl
import javax.inject.Singleton

/**
 * Hilt module for binding the AccountCreationTracker to a singleton instance.
 *
 * This module binds the AccountCreationTracker interface to its implementation,
 * AccountCreationTrackerImpl, as a singleton.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AccountCreationTrackerModule {

    /**
     * Because the scope is Singleton, every injector shares one tracker, so loginCaller and
     * accountCreationType set in one place are seen by all the tags sent from it.
     */
    @Binds
    @Singleton
    internal abstract fun AccountCreationTrackerImpl.bindAccountCreationTracker(): AccountCreationTracker
}
