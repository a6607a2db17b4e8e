package fr.ixvator.libraries.logouteventmanager

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher

/**
 * Module used to provide the default implementations of [LogoutEventPublisher] and [LogoutEventHandler].
 */
@Module
@InstallIn(SingletonComponent::class)
public abstract class LogoutEventManagerModule {

    /**
     * Used for injecting the default implementation of [LogoutEventPublisher].
     */
    @Binds
    @Suppress("UnusedPrivateMember")
    internal abstract fun LogoutEventManager.bindsLogoutEventPublisher(): LogoutEventPublisher

    /**
     * Used for injecting the default implementation of [LogoutEventHandler].
     */
    @Binds
    @Suppress("UnusedPrivateMember")
    internal abstract fun LogoutEventManager.bindsLogoutEventHandler(): LogoutEventHandler
}
