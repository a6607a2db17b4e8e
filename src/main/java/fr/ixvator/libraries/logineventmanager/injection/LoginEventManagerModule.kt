/*
 * Hilt module installed in the singleton component that binds the login manager interfaces to
 * their implementations and includes the blocking and non-blocking provider modules, so their
 * handlers are injectable in the same component.
 */
package fr.ixvator.libraries.logineventmanager.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.libraries.logineventhandler.LoginEventHandler
import fr.ixvator.libraries.logineventmanager.LoginEventManager
import fr.ixvator.libraries.logineventmanager.blockingoperationmanager.LoginBlockingOperationManager
import fr.ixvator.libraries.logineventmanager.blockingoperationmanager.LoginBlockingOperationManagerImpl
import fr.ixvator.libraries.logineventmanager.blockingoperationmanager.locationmanager.LocationManager
import fr.ixvator.libraries.logineventmanager.blockingoperationmanager.locationmanager.LocationManagerImpl
import fr.ixvator.libraries.logineventmanager.nonblockingoperationmanager.LoginNonBlockingOperationManager
import fr.ixvator.libraries.logineventmanager.nonblockingoperationmanager.LoginNonBlockingOperationManagerImpl

import javax.inject.Singleton

@Module(includes = [LoginBlockingOperationModule::class, LoginNonBlockingOperationModule::class])
@InstallIn(SingletonComponent::class)
internal abstract class LoginEventManagerModule {

    /**
     * Scoped with Singleton, so every request for LoginEventHandler in this component receives the
     * same LoginEventManager instance.
     */
    @Binds
    @Singleton
    abstract fun bindsLoginEventHandler(impl: LoginEventManager): LoginEventHandler

    /**
     * This binding and the two after it carry no scope here, so any reuse of instances depends on
     * annotations of the implementation classes.
     */
    @Binds
    abstract fun bindsLoginBlockingManager(impl: LoginBlockingOperationManagerImpl): LoginBlockingOperationManager

    @Binds
    abstract fun bindsLoginNonBlockingManager(impl: LoginNonBlockingOperationManagerImpl): LoginNonBlockingOperationManager

    @Binds
    abstract fun bindsLocationManager(impl: LocationManagerImpl): LocationManager
}
