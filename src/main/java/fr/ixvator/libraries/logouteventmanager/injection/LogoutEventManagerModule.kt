/*
 * Hilt bindings, installed in the singleton component, map the logout interfaces to their concrete
 * classes and pull in ServicesLogoutModule and UnsetUserModule for the handler providers. One
 * LogoutEventManager class backs both LogoutEventHandler and LogoutEventPublisher, so consumers of
 * either interface reach the same type. Whether they also share one instance depends on
 * LogoutEventManager's own scope annotation, not on these bindings.
 */
package fr.ixvator.libraries.logouteventmanager.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler
import fr.ixvator.libraries.logouteventmanager.LogoutEventActivityCallback
import fr.ixvator.libraries.logouteventmanager.LogoutEventActivityCallbackImpl
import fr.ixvator.libraries.logouteventmanager.LogoutEventManager
import fr.ixvator.libraries.logouteventmanager.depositlogoutmanager.DepositLogoutManager
import fr.ixvator.libraries.logouteventmanager.depositlogoutmanager.DepositLogoutManagerImpl
import fr.ixvator.libraries.logouteventmanager.serviceslogoutmanager.ServicesLogoutManager
import fr.ixvator.libraries.logouteventmanager.serviceslogoutmanager.ServicesLogoutManagerImpl
import fr.ixvator.libraries.logouteventmanager.unsetusermanager.UnsetUserManager
import fr.ixvator.libraries.logouteventmanager.unsetusermanager.UnsetUserManagerImpl
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher

@InstallIn(SingletonComponent::class)
@Module(
    includes = [
        ServicesLogoutModule::class,
        UnsetUserModule::class
    ]
)
interface LogoutEventManagerModule {

    /**
     * Both this binding and the next point at LogoutEventManager, so Hilt must be able to provide
     * that class itself.
     */
    @Binds
    fun bindsLogoutEventHandler(
        impl: LogoutEventManager
    ): LogoutEventHandler

    @Binds
    fun bindsLogoutEventPublisher(
        impl: LogoutEventManager
    ): LogoutEventPublisher

    @Binds
    fun bindsUnsetUserManager(
        impl: UnsetUserManagerImpl
    ): UnsetUserManager

    @Binds
    fun bindsServicesLogoutManager(
        impl: ServicesLogoutManagerImpl
    ): ServicesLogoutManager

    /**
     * DepositLogoutManagerImpl qualifies through its Inject constructor, which also requires the
     * AdLifeDataStore DataStore and a DraftDepositRepository.
     */
    @Binds
    fun bindsDepositLogoutManager(
        impl: DepositLogoutManagerImpl
    ): DepositLogoutManager

    @Binds
    fun bindLogoutEventActivityCallback(
        impl: LogoutEventActivityCallbackImpl
    ): LogoutEventActivityCallback
}
