package fr.ixvator.libraries.logineventmanager

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.logineventhandler.LoginEventHandler
import javax.inject.Singleton

/**
 * Module used to provide the default implementations of [LoginEventHandler].
 */
@Module
@InstallIn(SingletonComponent::class)
public abstract class LoginEventManagerModule {

    /**
     * Used for injecting the default implementation of [LoginEventHandler].
     */
    @Singleton
    @Binds
    @Suppress("UnusedPrivateMember")
    internal abstract fun LoginEventManager.bindsLoginEventHandler(): LoginEventHandler
}
